package com.home.catatanhutangpiutang;

import a.b.k.n;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;

import app.adapter.AppDatabaseHelper;

public class Backup extends n {
    public a.b.k.a_2 actionBar;
    public AppDatabaseHelper dbHelper;
    public SQLiteDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);

        actionBar = m();
        actionBar.a("Backup");


        // Opening the database here runs onOpen, so every table exists before the export and
        // import buttons are used.
        dbHelper = new AppDatabaseHelper(Backup.this);

        database = dbHelper.getReadableDatabase();
        database = dbHelper.getWritableDatabase();

        dbHelper.initialize();

        Button exp = (Button) findViewById(R.id.btn_export);
        Button imp = (Button) findViewById(R.id.btn_import);


    }
}
