/*
 * Settings screen that loads a banner ad and offers three choices: a dialog to switch the app
 * language between Indonesian and English, the country list in PilihNegara for the currency, and
 * the Tentang page. A language choice is stored through LocaleHelper and this activity is
 * restarted, so attachBaseContext wraps the new context before the layout is inflated. The ad view
 * is paused in onPause and resumed in onResume. Back returns to Beranda.
 */
package com.home.catatanhutangpiutang;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.LocaleHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Pengaturan extends AppCompatActivity {
    public ActionBar actionBar;
    public LinearLayout languageLayout, currencyLayout, aboutLayout, dialogIndonesiaLayout, dialogEnglishLayout;
    public AdView adView;
    public Context localizedContext;
    public Resources localizedResources;

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every string fetched here, including the action bar title,
        // comes from the language LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengaturan);

        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.pengaturan));

        //************ADS************
        MobileAds.initialize(Pengaturan.this, "YOUR_AD_UNIT_ID");

        adView = findViewById(R.id.adView);
        // The request is built once per creation; a language restart builds and loads a new one.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        languageLayout = findViewById(R.id.ll_ubahbahasa);
        currencyLayout = findViewById(R.id.ll_ubahmatauang);
        aboutLayout = findViewById(R.id.ll_tentang);

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Pengaturan.this);
                dialog.setContentView(R.layout.layout_bahasa);

                // These views belong to the dialog's layout, so they must be looked up on the
                // dialog rather than on the activity.
                dialogIndonesiaLayout = dialog.findViewById(R.id.rri);
                dialogEnglishLayout = dialog.findViewById(R.id.rre);

                dialogIndonesiaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        localizedContext = LocaleHelper.setLocale(Pengaturan.this, "in");
                        localizedResources = localizedContext.getResources();

                        // Finishing and relaunching is what makes the new language visible,
                        // because the locale is only applied in attachBaseContext.
                        finish();
                        Intent intent = new Intent(Pengaturan.this, Pengaturan.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

                dialogEnglishLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        localizedContext = LocaleHelper.setLocale(Pengaturan.this, "en");
                        localizedResources = localizedContext.getResources();

                        finish();
                        Intent intent = new Intent(Pengaturan.this, Pengaturan.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        currencyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PilihNegara writes the chosen country code to the database and finishes itself,
                // which brings this screen back.
                Intent intent = new Intent(Pengaturan.this, PilihNegara.class);
                startActivity(intent);
            }
        });

        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pengaturan.this, Tentang.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Beranda is started with FLAG_ACTIVITY_CLEAR_TOP, so if it is already in the task the
            // screens above it are removed; every other key returns false and is left unhandled.
            finish();
            Intent intent = new Intent(this, Beranda.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the ad refresh that onPause stopped.
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Pauses the ad before the superclass call; onResume resumes it when the screen returns.
        adView.pause();
        super.onPause();
    }
}
