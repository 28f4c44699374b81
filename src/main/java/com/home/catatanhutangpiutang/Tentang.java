/*
 * Shows a fixed about layout titled with the tentang string. The base context is wrapped through
 * LocaleHelper first, so the text appears in the stored language.
 */
package com.home.catatanhutangpiutang;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.os.Bundle;

import app.adapter.LocaleHelper;

/**
 * About screen: what the app does.
 */
public class Tentang extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang);

        getSupportActionBar().setTitle(R.string.tentang);
    }
}
