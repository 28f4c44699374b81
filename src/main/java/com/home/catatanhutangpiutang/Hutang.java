/*
 * Shows one person's entries from table hutang and lets the user add a debt or a payment. onCreate
 * reads the user id from the intent, looks up the person's name for the title and sets an adapter
 * over a shared items list. onResume refills that list on every return, so an entry saved in
 * TambahHutang shows when the user comes back. Both buttons go through addEntry with a different
 * tipe. Back is routed through an interstitial ad, whose listener finishes the move.
 */
package com.home.catatanhutangpiutang;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.adapter.AppDatabaseHelper;
import app.adapter.DebtRecord;
import app.adapter.HutangAdapter;
import app.adapter.LocaleHelper;
import app.listener.HutangBackHandler;
import app.listener.HutangListener;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * One person's ledger: the rows of table hutang for the user id in the extra "id".
 */
public class Hutang extends AppCompatActivity {
    public ActionBar actionBar;
    public ListView debtList;
    public Button debtButton, paymentButton;
    public ArrayList<DebtRecord> items;
    public HutangAdapter hutangAdapter;
    public InterstitialAd interstitialAd;
    /**
     * userId comes from the "id" extra. name stays null when no user row matches it.
     */
    public String userId, name;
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
        setContentView(R.layout.activity_hutang);

        userId = getIntent().getStringExtra("id");

        //************ADS************
        MobileAds.initialize(Hutang.this, new HutangListener(this));
        interstitialAd = new InterstitialAd(Hutang.this);
        interstitialAd.setAdListener(new HutangBackHandler(this));

        //**********DATABASE**********
        dbHelper = new AppDatabaseHelper(Hutang.this);
        database = dbHelper.getReadableDatabase();
        database = dbHelper.getWritableDatabase();
        dbHelper.initialize();

        cursor = database.rawQuery("SELECT nama FROM user WHERE iduser = ?", new String[]{userId});
        // moveToFirst is false when no row has this id, so name stays null and the title below is
        // set to null.
        if (cursor.moveToFirst()) {
            name = cursor.getString(0);
        }
        cursor.close();
        actionBar = getSupportActionBar();
        actionBar.setTitle(name);

        items = new ArrayList<>();
        hutangAdapter = new HutangAdapter(this, items);
        debtList = findViewById(R.id.list_hutang);
        debtList.setAdapter(hutangAdapter);

        debtButton = findViewById(R.id.btn_hutang);
        paymentButton = findViewById(R.id.btn_bayar);
        debtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tipe "0" marks a debt, which TambahHutang adds to the total.
                addEntry("0");
            }
        });
        paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tipe "1" marks a payment, which TambahHutang subtracts from the total.
                addEntry("1");
            }
        });
    }

    /** Opens TambahHutang for a debt (tipe "0") or a payment (tipe "1"). */
    public void addEntry(String type) {
        Intent intent = new Intent(Hutang.this, TambahHutang.class);
        intent.putExtra("id", userId);
        intent.putExtra("tipe", type);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        items.clear();
        cursor = database.rawQuery("SELECT * FROM hutang WHERE iduser = ?", new String[]{userId});
        while (cursor.moveToNext()) {
            // The name comes from the field read in onCreate, because the hutang rows are selected
            // only by user id.
            items.add(new DebtRecord(cursor.getString(cursor.getColumnIndex("idhutang")), name,
                    cursor.getString(cursor.getColumnIndex("harga")),
                    cursor.getString(cursor.getColumnIndex("tanggal")),
                    cursor.getString(cursor.getColumnIndex("keterangan")),
                    cursor.getString(cursor.getColumnIndex("tipe"))));
        }
        cursor.close();
        hutangAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the interstitial ad; its listener, HutangBackHandler, returns to Beranda.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            interstitialAd.show();
            // Returning true stops the default Back handling, so the activity does not finish
            // itself here.
            return true;
        }
        // Other keys are reported as unhandled, and super.onKeyDown is not called for them.
        return false;
    }

    @Override
    public void onDestroy() {
        dbHelper.close();
        super.onDestroy();
    }
}
