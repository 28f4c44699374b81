/*
 * Takes a name, contact, due date and time and inserts them as a new user row whose totalharga
 * starts as "0". It then finishes, so Beranda's onResume lists the person. Only the name is
 * required; the other fields are saved as typed, even when empty.
 */
package com.home.catatanhutangpiutang;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.adapter.AppDatabaseHelper;
import app.adapter.LocaleHelper;
import app.listener.TambahNamaListener;

import com.google.android.gms.ads.MobileAds;

/**
 * Adds a person to table user with a total of "0".
 */
public class TambahNama extends AppCompatActivity {
    public EditText nameInput, contactInput, dueDateInput, timeInput;
    public Button saveButton;
    public AppDatabaseHelper dbHelper;
    public SQLiteDatabase database;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_nama);

        getSupportActionBar().setTitle(R.string.tambahnama);

        //************ADS************
        MobileAds.initialize(TambahNama.this, new TambahNamaListener(this));

        //**********DATABASE**********
        dbHelper = new AppDatabaseHelper(TambahNama.this);
        database = dbHelper.getReadableDatabase();
        database = dbHelper.getWritableDatabase();
        dbHelper.initialize();

        nameInput = findViewById(R.id.edt_nama);
        contactInput = findViewById(R.id.edt_kontak);
        dueDateInput = findViewById(R.id.edt_jatuhtempo);
        timeInput = findViewById(R.id.edt_jam);
        saveButton = findViewById(R.id.btn_simpan);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameInput.getText().toString().trim();
                // The name is trimmed before the check, so spaces alone count as empty and nothing
                // is inserted.
                if (name.isEmpty()) {
                    Toast.makeText(TambahNama.this, R.string.isinama, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The values are bound as arguments, so quotes typed into a field cannot break the
                // SQL. "0" is text, in the same form TambahHutang later writes.
                database.execSQL("INSERT INTO user (nama, kontak, jatuhtempo, jam, totalharga) VALUES (?,?,?,?,?)",
                        new Object[]{name, contactInput.getText().toString(), dueDateInput.getText().toString(),
                                timeInput.getText().toString(), "0"});
                // Finishing returns to Beranda, whose onResume reloads the list with the new row.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Closes the database opened in onCreate.
        dbHelper.close();
        super.onDestroy();
    }
}
