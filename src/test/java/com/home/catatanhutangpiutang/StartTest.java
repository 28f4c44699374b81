/*
 * Starts MainActivity under Robolectric and advances its main looper by hand to check the first
 * run: nothing starts before 2000 ms, CekBahasa starts at 2000 ms, cekbahasa must then hold cek
 * "1", and a later launch must open Beranda.
 */
package com.home.catatanhutangpiutang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunOpensCekBahasaAfterTheSplashAndLaterRunsBeranda() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Splitting the wait into 1900 ms and then 100 ms pins the delay: a start by 1900 ms, or
        // after 2000 ms, fails an assert.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(CekBahasa.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("1"), Screens.query("SELECT cek FROM cekbahasa"));

        assertEquals(Beranda.class.getName(), Screens.launch().getComponent().getClassName());
    }
}
