/*
 * Covers the language and currency screens from a fresh launch. Picking Indonesian in CekBahasa's
 * dialog finishes and restarts that screen in the new language. Later screens keep that choice,
 * even after the default locale is reset as a new process would have it, because each one attaches
 * through LocaleHelper. Choosing a country in the spinner or in PilihNegara's search list stores
 * its code as the only row of kodebahasa and changes the sample amount. Back from CekBahasa or
 * Pengaturan starts Beranda and finishes the screen.
 */
package com.home.catatanhutangpiutang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageCurrencyTest {

    @Test
    public void choosingIndonesianRestartsCekBahasaInItAndTheOtherScreensFollow() {
        CekBahasa cekBahasa = Screens.open(Screens.launch(), CekBahasa.class).get();
        assertEquals("ENGLISH", ((TextView) cekBahasa.findViewById(R.id.txt_bahasa)).getText().toString());
        Screens.tap(cekBahasa, R.id.btn_bahasa);
        // This dialog option picks Indonesian, which the INDONESIA label on the restarted screen
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.rri).performClick();

        assertTrue(cekBahasa.isFinishing());
        CekBahasa restarted = Screens.open(shadowOf(cekBahasa).getNextStartedActivity(), CekBahasa.class).get();
        assertEquals(List.of("INDONESIA", "Bahasa"), Screens.texts(restarted.getWindow().getDecorView()).subList(0, 2));

        Beranda beranda = Screens.click(restarted, R.id.btn_selesai, Beranda.class).get();
        Pengaturan pengaturan = Screens.click(beranda, R.id.menu_pengaturan, Pengaturan.class).get();
        assertEquals("Pengaturan", pengaturan.getSupportActionBar().getTitle());

        // A new process starts in the device's language; the kept choice still wins.
        Locale.setDefault(Locale.US);
        Beranda afterRestart = Screens.open(Screens.launch(), Beranda.class).get();
        assertEquals("Pengaturan", Screens.click(afterRestart, R.id.menu_pengaturan, Pengaturan.class).get().getSupportActionBar().getTitle());
    }

    @Test
    public void spinnerCountryIsStoredAndTheSampleFollowsItAndBackGoesHome() {
        CekBahasa cekBahasa = Screens.open(Screens.launch(), CekBahasa.class).get();
        TextView sample = cekBahasa.findViewById(R.id.txt_cekmatauang);
        String rupiah = sample.getText().toString();
        Spinner spinner = cekBahasa.findViewById(R.id.spinner_matauang);
        // The position is found by display name, so it depends on the order of countryNames and on
        // the current display language.
        spinner.setSelection(cekBahasa.countryNames.indexOf(new Locale("JP", "JP").getDisplayCountry()));
        // Idling lets the spinner's selection callback run before the database is read.
        Screens.idle();

        assertEquals(List.of("JP"), Screens.query("SELECT kode FROM kodebahasa"));
        assertNotEquals(rupiah, sample.getText().toString());
        // The sample has to change from the rupiah text and now group thousands with commas.
        assertTrue(sample.getText().toString().contains("100,000"));

        cekBahasa.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.open(shadowOf(cekBahasa).getNextStartedActivity(), Beranda.class);
        assertTrue(cekBahasa.isFinishing());
    }

    @Test
    public void settingsOpenTheSearchableCountryListAndAboutAndBackGoesHome() {
        Beranda beranda = Screens.home().get();
        Pengaturan pengaturan = Screens.click(beranda, R.id.menu_pengaturan, Pengaturan.class).get();

        PilihNegara pilihNegara = Screens.click(pengaturan, R.id.ll_ubahmatauang, PilihNegara.class).get();
        ListView countries = pilihNegara.findViewById(R.id.list_negara);
        ((SearchView) pilihNegara.getWindow().getDecorView().findViewById(R.id.search)).setQuery("Japan", false);
        // Filtering may finish off the main thread, so the loop idles and yields up to 100 times
        // until one country is left, and only then checks the count.
        for (int i = 0; i < 100 && countries.getCount() != 1; i++) {
            Screens.idle();
            Thread.yield();
        }
        assertEquals(1, countries.getCount());
        // Tapping the single match stores JP and closes the list.
        countries.performItemClick(null, 0, 0);
        assertEquals(List.of("JP"), Screens.query("SELECT kode FROM kodebahasa"));
        assertTrue(pilihNegara.isFinishing());

        Tentang tentang = Screens.click(pengaturan, R.id.ll_tentang, Tentang.class).get();
        assertEquals("About", tentang.getSupportActionBar().getTitle());

        pengaturan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(pengaturan).getNextStartedActivity();
        assertEquals(Beranda.class.getName(), home.getComponent().getClassName());
        assertTrue(pengaturan.isFinishing());
    }
}
