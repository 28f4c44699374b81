/*
 * Runs the setup screen where the user picks the app language and the country whose currency is
 * used for amounts. The chosen country code is kept in the kodebahasa table. It is read into a
 * Locale at startup and rewritten whenever a spinner entry is picked, and each read rebuilds the
 * NumberFormat that shows a sample of 100000 in currencyText. Picking a language in the dialog
 * stores it through LocaleHelper and restarts this activity, so attachBaseContext applies it
 * before any view is built. Done and Back both move on to Beranda and close this screen.
 */
package com.home.catatanhutangpiutang;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapter.AppDatabaseHelper;
import app.adapter.LocaleHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CekBahasa extends AppCompatActivity {
    public Button languageButton, doneButton;
    public TextView languageText, currencyText, headerText;
    public LinearLayout indonesiaLayout, englishLayout;
    public Context localizedContext;
    public Resources localeResources;
    /**
     * Country-only locale built from the stored code; currencyFormat is derived from it, and both
     * are refreshed together after every read of the table.
     */
    public Locale locale;
    public Spinner currencySpinner;
    public ArrayAdapter<String> countryAdapter;
    public ArrayList<String> countryNames;
    public AppDatabaseHelper dbHelper;
    public SQLiteDatabase database;
    public Cursor cursor;
    public NumberFormat currencyFormat;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity is created, so strings and layouts load in
        // the language LocaleHelper returns; the dialog handlers rely on a restart to pass through
        // here again.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_bahasa);

        getSupportActionBar().hide();

        languageText = findViewById(R.id.txt_bahasa);
        currencyText = findViewById(R.id.txt_cekmatauang);
        languageButton = findViewById(R.id.btn_bahasa);
        doneButton = findViewById(R.id.btn_selesai);

        currencySpinner = findViewById(R.id.spinner_matauang);
        // Never placed in a layout; it only holds the localized header label that becomes the
        // spinner's first entry and is compared against each selection later.
        headerText = new TextView(this);

        //***DATABASE***
        dbHelper = new AppDatabaseHelper(CekBahasa.this);
        database = dbHelper.getReadableDatabase();
        database = dbHelper.getWritableDatabase();
        dbHelper.initialize();

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CekBahasa.this, Beranda.class);
                startActivity(intent);
                finish();
            }
        });

        // Every row is read and each one overwrites locale and currencyFormat, so the last row
        // wins; an empty table gets the default code inserted, so currencyFormat is set in both
        // branches before the sample amount is formatted.
        cursor = database.rawQuery("SELECT * FROM kodebahasa", null);
        if (cursor.getCount()>0){
            while(cursor.moveToNext()){
                // An empty language with only the country code lets getCurrencyInstance choose the
                // currency by country, e.g. a stored code of JP selects the yen.
                locale = new Locale("",cursor.getString(cursor.getColumnIndex("kode")));
                Log.e("kode",cursor.getString(cursor.getColumnIndex("kode")));
                currencyFormat= NumberFormat.getCurrencyInstance(locale);
            }
        } else {
            database.execSQL("INSERT INTO kodebahasa (kode) VALUES ('"+LocaleHelper.defaultCountryCode+"')");
            locale = new Locale("",LocaleHelper.defaultCountryCode);
            currencyFormat= NumberFormat.getCurrencyInstance(locale);
        }
        cursor.close();

        languageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(CekBahasa.this);
                dialog.setContentView(R.layout.layout_bahasa);

                indonesiaLayout = dialog.findViewById(R.id.rri);
                englishLayout = dialog.findViewById(R.id.rre);

                indonesiaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Finishing and starting a fresh instance is what makes the new language
                        // take effect, because only attachBaseContext applies it.
                        localizedContext = LocaleHelper.setLocale(CekBahasa.this, "in");
                        localeResources = localizedContext.getResources();

                        finish();
                        Intent intent = new Intent(CekBahasa.this, CekBahasa.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

                englishLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        localizedContext = LocaleHelper.setLocale(CekBahasa.this, "en");
                        localeResources = localizedContext.getResources();

                        finish();
                        Intent intent = new Intent(CekBahasa.this, CekBahasa.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // Compares with "in", the same code the dialog passes for Indonesian, to choose the label
        // texts; any other language gets the English texts.
        if (Locale.getDefault().getLanguage().equals("in")){
            languageText.setText("INDONESIA");
            headerText.setText("Pilihan Mata Uang Negara");
        } else {
            languageText.setText("ENGLISH");
            headerText.setText("Choice of Country Currency");
        }
        // Previews 100000 formatted in the stored country's currency.
        currencyText.setText(currencyFormat.format(100000));

        //*****SPINNER*****
        String[] countries = Locale.getISOCountries();
        countryNames = new ArrayList<>();
        countryNames.add(headerText.getText().toString());
        // Locale(country,country) uses the code as both language and country, but only
        // getDisplayCountry is used, which names the country in the default locale, the same
        // naming the listener uses to match names back to codes.
        for (String country:countries){
            Locale locale = new Locale(country,country);
            countryNames.add(locale.getDisplayCountry());
        }
        countryAdapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,countryNames);
        currencySpinner.setAdapter(countryAdapter);
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String)parent.getItemAtPosition(position);
                // The spinner reports position 0 when it is first laid out, so the header entry is
                // skipped and opening the screen writes nothing to the table.
                if (!item.equals(headerText.getText().toString())){
                    // Names are mapped back to codes by rebuilding each display name and
                    // comparing; if several codes share a name, each match rewrites the table and
                    // the last one stays.
                    for (String country:Locale.getISOCountries()){
                        Locale locale = new Locale(country,country);
                        if (locale.getDisplayCountry().equals(item)){
                            Log.e("kodenegara",locale.getCountry());
                            // With no WHERE clause every row takes the new code, which keeps the
                            // single row the startup read expects.
                            database.execSQL("UPDATE kodebahasa SET kode = '"+locale.getCountry()+"'");

                            // Re-reads the table instead of using the chosen code directly, so the
                            // preview shows what was actually stored; the insert branch covers a
                            // table that has no rows.
                            cursor = database.rawQuery("SELECT * FROM kodebahasa", null);
                            if (cursor.getCount()>0){
                                while(cursor.moveToNext()){
                                    CekBahasa.this.locale = new Locale("",cursor.getString(cursor.getColumnIndex("kode")));
                                    Log.e("kode",cursor.getString(cursor.getColumnIndex("kode")));
                                    currencyFormat= NumberFormat.getCurrencyInstance(CekBahasa.this.locale);
                                }
                            } else {
                                database.execSQL("INSERT INTO kodebahasa (kode) VALUES ('"+LocaleHelper.defaultCountryCode+"')");
                                CekBahasa.this.locale = new Locale("",LocaleHelper.defaultCountryCode);
                                currencyFormat= NumberFormat.getCurrencyInstance(CekBahasa.this.locale);
                            }
                            cursor.close();
                            currencyText.setText(currencyFormat.format(100000));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to Beranda instead of the previous screen; every other key returns false, so
        // it is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, Beranda.class);
            startActivity(intent);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Closes the helper opened in onCreate; each cursor was already closed right after its
        // read.
        dbHelper.close();
        super.onDestroy();
    }
}
