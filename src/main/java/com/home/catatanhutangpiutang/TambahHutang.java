/*
 * Saves one new entry, then works out the person's total again from all of their entries. onCreate
 * reads the user id and tipe from the intent, titles the screen by tipe, opens the database and
 * fills the date with today. The save handler checks the amount and inserts the row. It then sums
 * every entry for that user and writes the result to user.totalharga before finishing, so Hutang
 * and Beranda pick up both changes on resume.
 */
package com.home.catatanhutangpiutang;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.adapter.AppDatabaseHelper;
import app.adapter.LocaleHelper;
import app.listener.TambahHutangListener;

import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Adds a debt (extra "tipe" "0") or a payment (any other tipe) for the user in the extra "id", and
 * sets that user's totalharga to the debts less the payments.
 */
public class TambahHutang extends AppCompatActivity {
    public EditText amountInput, dateInput, descriptionInput;
    public Button saveButton;
    public String userId, type;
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
        setContentView(R.layout.activity_tambah_hutang);

        userId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("tipe");
        // Requires the "tipe" extra. Only "0" gives the debt title, and any other value gives the
        // payment title.
        getSupportActionBar().setTitle(type.equals("0") ? R.string.tambahhutang : R.string.tambahbayar);

        //************ADS************
        MobileAds.initialize(TambahHutang.this, new TambahHutangListener(this));

        //**********DATABASE**********
        dbHelper = new AppDatabaseHelper(TambahHutang.this);
        database = dbHelper.getReadableDatabase();
        database = dbHelper.getWritableDatabase();
        dbHelper.initialize();

        amountInput = findViewById(R.id.edt_harga);
        dateInput = findViewById(R.id.edt_tanggal);
        descriptionInput = findViewById(R.id.edt_keterangan);
        saveButton = findViewById(R.id.btn_simpan);
        // The date is formatted with the default locale, which LocaleHelper sets to the chosen
        // language.
        dateInput.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = amountInput.getText().toString().trim();
                // Only emptiness after trimming is rejected. Text such as "1,5" is still saved
                // exactly as typed.
                if (amount.isEmpty()) {
                    Toast.makeText(TambahHutang.this, R.string.isiharga, Toast.LENGTH_SHORT).show();
                    return;
                }
                // harga is stored as the trimmed text, not as a number, which is why the sum below
                // has to parse it.
                database.execSQL("INSERT INTO hutang (iduser, harga, tanggal, keterangan, tipe) VALUES (?,?,?,?,?)",
                        new Object[]{userId, amount, dateInput.getText().toString(), descriptionInput.getText().toString(), type});

                // An amount that does not parse counts 0, as HutangAdapter shows it.
                double total = 0;
                // Summing over all rows, including the one just inserted, rebuilds the total from
                // scratch each time. For example, debts "1500" and "1,5" with a payment "500" give
                // 1500 + 0 − 500 = 1000.0, stored as "1000.0".
                cursor = database.rawQuery("SELECT harga, tipe FROM hutang WHERE iduser = ?", new String[]{userId});
                while (cursor.moveToNext()) {
                    double value;
                    try {
                        value = Double.parseDouble(cursor.getString(0));
                    } catch (Exception e) {
                        value = 0;
                    }
                    // Any tipe other than "0" is subtracted.
                    total += cursor.getString(1).equals("0") ? value : -value;
                }
                cursor.close();
                database.execSQL("UPDATE user SET totalharga = ? WHERE iduser = ?", new Object[]{String.valueOf(total), userId});
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        dbHelper.close();
        super.onDestroy();
    }
}
