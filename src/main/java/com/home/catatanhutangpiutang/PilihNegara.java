/*
 * Lists every ISO country by its display name so the user can pick the country whose currency the
 * app uses, with a search box in the action bar that filters the list. Tapping a name maps it back
 * to its ISO code, writes that code into the kodebahasa table that CekBahasa also reads and
 * writes, and closes the screen. The list and the filter share one ArrayAdapter, so positions
 * refer to what is currently shown.
 */
package com.home.catatanhutangpiutang;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.app.SearchManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import app.adapter.AppDatabaseHelper;

import java.util.ArrayList;
import java.util.Locale;

public class PilihNegara extends AppCompatActivity {
    public ActionBar actionBar;
    public ListView countryList;
    public ArrayAdapter<String> countryAdapter;
    public ArrayList<String> countryNames;
    public AppDatabaseHelper dbHelper;
    public SQLiteDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pilih_negara);

        actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.ubahmatauang);

        countryList = findViewById(R.id.list_negara);

        //*****FILL REGION/COUNTRY*****

        String[] countries = Locale.getISOCountries();
        countryNames = new ArrayList<>();
        for (String country:countries){
            // Builds names the same way the click handler does, so every listed name can be
            // matched back to a code.
            Locale locale = new Locale(country,country);
            countryNames.add(locale.getDisplayCountry());
        }
        countryAdapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,countryNames);
        countryList.setAdapter(countryAdapter);

        //**********DATABASE**********
        dbHelper = new AppDatabaseHelper(PilihNegara.this);
        database = dbHelper.getReadableDatabase();
        database = dbHelper.getWritableDatabase();
        dbHelper.initialize();


        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Reads the item from the list rather than from countryNames, so a position in the
                // filtered list still gives the name the user tapped.
                String countryName = countryList.getItemAtPosition(position).toString();
                for (String country:Locale.getISOCountries()){
                    Locale locale = new Locale(country,country);
                    // Each ISO code is rebuilt into a display name and compared; a matching code
                    // overwrites every row of the table.
                    if (locale.getDisplayCountry().equals(countryName)){
                        Log.e("kodenegara",locale.getCountry());
                        database.execSQL("UPDATE kodebahasa SET kode = '"+locale.getCountry()+"'");

                        // finish only schedules the close, so the loop still checks the remaining
                        // codes.
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cari, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering runs both on submit and on every change of the text; returning false
                // leaves SearchView free to run its default action.
                countryAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                countryAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the database helper opened in onCreate.
        dbHelper.close();
        super.onDestroy();
    }
}
