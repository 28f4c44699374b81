/*
 * Copies data between the live user and hutang tables and the backup table of the same database
 * file. Export empties backup and refills it from both tables. Import runs only when backup holds
 * rows; it then empties both live tables and refills them from backup. The helper and one writable
 * handle are opened in onCreate, shared by both click handlers and closed in onDestroy.
 */
package com.home.catatanhutangpiutang;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.adapter.AppDatabaseHelper;

public class Backup extends AppCompatActivity {
    public ActionBar actionBar;
    public AppDatabaseHelper dbHelper;
    public SQLiteDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);

        actionBar = getSupportActionBar();
        actionBar.setTitle("Backup");


        dbHelper = new AppDatabaseHelper(Backup.this);

        database = dbHelper.getReadableDatabase();
        // Both handlers delete and insert, so they need the writable handle kept here.
        database = dbHelper.getWritableDatabase();

        dbHelper.initialize();

        Button exportButton = findViewById(R.id.btn_export);
        Button importButton = findViewById(R.id.btn_import);

        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Table backup becomes a copy of every user row (tipeuser "0") and every hutang row
                // (tipeuser "1"), ids kept.
                database.execSQL("DELETE FROM backup");
                database.execSQL("INSERT INTO backup (iduser, nama, jatuhtempo, jam, kontak, totalharga, tipeuser) "
                        + "SELECT iduser, nama, jatuhtempo, jam, kontak, totalharga, ? FROM user", new Object[]{"0"});
                database.execSQL("INSERT INTO backup (iduser, idhutang, harga, tanggal, keterangan, tipe, tipeuser) "
                        + "SELECT iduser, idhutang, harga, tanggal, keterangan, tipe, ? FROM hutang", new Object[]{"1"});
                // The counts come from the live tables, which match the rows just copied. With 3
                // users and 10 hutang rows, the tersimpan string gets 3 and 10.
                Toast.makeText(Backup.this, getString(R.string.tersimpan, DatabaseUtils.queryNumEntries(database, "user"),
                        DatabaseUtils.queryNumEntries(database, "hutang")), Toast.LENGTH_SHORT).show();
            }
        });

        importButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this guard, an empty backup would wipe user and hutang and leave nothing
                // to restore.
                if (DatabaseUtils.queryNumEntries(database, "backup") == 0) {
                    Toast.makeText(Backup.this, R.string.tanpabackup, Toast.LENGTH_SHORT).show();
                    return;
                }
                database.execSQL("DELETE FROM user");
                database.execSQL("DELETE FROM hutang");
                // Explicit ids are copied back, so each hutang.iduser still matches its
                // user.iduser after a restore.
                database.execSQL("INSERT INTO user (iduser, nama, jatuhtempo, jam, kontak, totalharga) "
                        + "SELECT iduser, nama, jatuhtempo, jam, kontak, totalharga FROM backup WHERE tipeuser = ?", new Object[]{"0"});
                database.execSQL("INSERT INTO hutang (idhutang, iduser, harga, tanggal, keterangan, tipe) "
                        + "SELECT idhutang, iduser, harga, tanggal, keterangan, tipe FROM backup WHERE tipeuser = ?", new Object[]{"1"});
                Toast.makeText(Backup.this, R.string.dipulihkan, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Releases the database handle held since onCreate.
        dbHelper.close();
        super.onDestroy();
    }
}
