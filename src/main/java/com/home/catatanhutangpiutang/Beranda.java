/*
 * Lists every row of table user and shows it again each time the screen returns. onCreate opens
 * the database and sets an adapter over the items list. onResume then refills that same list from
 * a fresh query and notifies the adapter, so the adapter must exist before the first resume. The
 * options menu starts the add-person, settings and backup screens, and the helper is closed when
 * the screen is destroyed.
 */
package com.home.catatanhutangpiutang;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import app.adapter.AppDatabaseHelper;
import app.adapter.LocaleHelper;
import app.adapter.UserAdapter;
import app.adapter.UserRecord;
import app.listener.BerandaItemClickListener;
import app.listener.BerandaListener;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Home screen: the people of table user with their totals. Tapping one opens their ledger.
 */
public class Beranda extends AppCompatActivity {
    public ListView userList;
    /**
     * Shared by reference with userAdapter: it is cleared and refilled in place and never
     * replaced, so the adapter always draws the current rows.
     */
    public ArrayList<UserRecord> items;
    public UserAdapter userAdapter;
    public AppDatabaseHelper dbHelper;
    public SQLiteDatabase database;
    public Cursor cursor;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beranda);

        //************ADS************
        MobileAds.initialize(Beranda.this, new BerandaListener(this));

        //**********DATABASE**********
        dbHelper = new AppDatabaseHelper(Beranda.this);
        database = dbHelper.getReadableDatabase();
        database = dbHelper.getWritableDatabase();
        dbHelper.initialize();

        items = new ArrayList<>();
        userAdapter = new UserAdapter(this, items);
        userList = findViewById(R.id.list_user);
        userList.setAdapter(userAdapter);
        userList.setOnItemClickListener(new BerandaItemClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every return, so a person or a total changed on another screen shows.
        items.clear();
        // Columns are looked up by name, so their order in table user does not matter. An empty
        // table leaves the list empty.
        cursor = database.rawQuery("SELECT * FROM user", null);
        while (cursor.moveToNext()) {
            items.add(new UserRecord(cursor.getString(cursor.getColumnIndex("iduser")),
                    cursor.getString(cursor.getColumnIndex("nama")),
                    cursor.getString(cursor.getColumnIndex("jatuhtempo")),
                    cursor.getString(cursor.getColumnIndex("kontak")),
                    cursor.getString(cursor.getColumnIndex("totalharga")),
                    cursor.getString(cursor.getColumnIndex("jam"))));
        }
        // The cursor is closed before notifying, because each UserRecord already holds its own
        // String values.
        cursor.close();
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_beranda, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_tambahnama) {
            startActivity(new Intent(Beranda.this, TambahNama.class));
        } else if (item.getItemId() == R.id.menu_pengaturan) {
            startActivity(new Intent(Beranda.this, Pengaturan.class));
        } else if (item.getItemId() == R.id.menu_backup) {
            startActivity(new Intent(Beranda.this, Backup.class));
        } else {
            // Unhandled items fall through to the superclass. Handled ones return true below.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Closing the helper releases the database opened in onCreate.
        dbHelper.close();
        super.onDestroy();
    }
}
