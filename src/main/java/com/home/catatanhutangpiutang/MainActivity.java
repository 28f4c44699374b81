/*
 * Shows a splash screen for two seconds, then opens the setup screen CekBahasa on the first launch
 * and Beranda on later ones. The first-launch test is whether the cekbahasa table has any row, and
 * the first launch inserts one so later launches skip setup.
 */
package com.home.catatanhutangpiutang;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;

import app.adapter.AppDatabaseHelper;

public class MainActivity extends AppCompatActivity {
    public ActionBar actionBar;
    public AppDatabaseHelper dbHelper;
    public SQLiteDatabase database;
    public Cursor cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        actionBar = getSupportActionBar();
        actionBar.hide();

        //**********DATABASE**********
        dbHelper = new AppDatabaseHelper(MainActivity.this);
        database = dbHelper.getReadableDatabase();
        database = dbHelper.getWritableDatabase();
        dbHelper.initialize();

        // The query runs now, but its row count is only read in the delayed task, so the cursor
        // stays open until then.
        cursor = database.rawQuery("SELECT * FROM cekbahasa", null);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if (cursor.getCount()>0){
                    intent = new Intent(getApplicationContext(), Beranda.class);
                }else {
                    intent = new Intent(getApplicationContext(), CekBahasa.class);
                    // Only the row count is checked on later launches, so the stored value itself
                    // does not matter.
                    database.execSQL("INSERT INTO cekbahasa (cek) VALUES ('1')");
                }
                // The cursor and the helper are closed here because nothing after the redirect
                // uses them.
                cursor.close();
                dbHelper.close();
                startActivity(intent);
                finish();
            }
        },2000);
    }
}
