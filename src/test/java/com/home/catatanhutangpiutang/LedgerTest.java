/*
 * Follows the ledger from start to end: adding a person from Beranda, adding debts and payments in
 * Hutang, and pressing Back in the ledger. Screens builds each screen, and Screens.back returns to
 * a covered one through pause to resume, so its onResume reloads. The helpers tapFirstPerson and
 * add open Hutang from the first row and save one entry through TambahHutang. Once the lists are
 * drawn, the adapters' cursors and databases must be closed.
 */
package com.home.catatanhutangpiutang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.HutangAdapter;
import app.adapter.UserAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LedgerTest {

    @Test
    public void addedPersonShowsOnBerandaAndAnEmptyNameSavesNothing() {
        ActivityController<Beranda> beranda = Screens.home();
        TambahNama tambahNama = Screens.click(beranda.get(), R.id.menu_tambahnama, TambahNama.class).get();
        Screens.tap(tambahNama, R.id.btn_simpan);
        assertEquals("Fill in the name", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), Screens.query("SELECT nama FROM user"));

        ((EditText) tambahNama.findViewById(R.id.edt_nama)).setText("Budi");
        ((EditText) tambahNama.findViewById(R.id.edt_jatuhtempo)).setText("01/02/2027");
        Screens.tap(tambahNama, R.id.btn_simpan);
        assertTrue(tambahNama.isFinishing());
        ListView people = Screens.back(beranda).findViewById(R.id.list_user);
        assertEquals(List.of("Budi", "IDR\u00a00.00", "01/02/2027"), Screens.texts(people));
        UserAdapter userAdapter = (UserAdapter) people.getAdapter();
        assertTrue(userAdapter.cursor.isClosed());
        assertFalse(userAdapter.database.isOpen());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void debtsLessPaymentsMakeTheTotalAndEachRowShowsItsStatus() {
        Screens.exec("INSERT INTO user (nama, totalharga) VALUES ('Budi', '0')");
        ActivityController<Beranda> beranda = Screens.home();
        ActivityController<Hutang> hutang = tapFirstPerson(beranda);
        assertEquals("Budi", hutang.get().getSupportActionBar().getTitle());

        TambahHutang empty = Screens.click(hutang.get(), R.id.btn_hutang, TambahHutang.class).get();
        Screens.tap(empty, R.id.btn_simpan);
        assertEquals("Fill in the amount", ShadowToast.getTextOfLatestToast());
        add(hutang, R.id.btn_hutang, "1500");
        add(hutang, R.id.btn_bayar, "500");
        // A comma decimal is saved but counts as 0 in the total, and its row shows a hint instead
        // of a status.
        add(hutang, R.id.btn_hutang, "1,5");

        ListView rows = Screens.back(hutang).findViewById(R.id.list_hutang);
        List<String> texts = Screens.texts(rows);
        // Each row gives four texts, so the three rows start at indices 0, 4 and 8.
        assertEquals(List.of("Debt", "IDR\u00a01,500.00"), texts.subList(0, 2));
        assertEquals(List.of("Payment", "IDR\u00a0500.00"), texts.subList(4, 6));
        assertEquals(List.of("Use a dot, not a comma", "IDR\u00a00.00"), texts.subList(8, 10));
        assertEquals(Color.GREEN, ((TextView) rows.getChildAt(1).findViewById(R.id.txt_status)).getCurrentTextColor());
        HutangAdapter hutangAdapter = (HutangAdapter) rows.getAdapter();
        assertTrue(hutangAdapter.cursor.isClosed());
        assertFalse(hutangAdapter.database.isOpen());
        // 1500 − 500 + 0 = 1000.0, the text form of the double that TambahHutang writes.
        assertEquals(List.of("1000.0"), Screens.query("SELECT totalharga FROM user"));
        assertEquals("IDR\u00a01,000.00", Screens.texts(Screens.back(beranda).findViewById(R.id.list_user)).get(1));
    }

    @Test
    public void backInTheLedgerGoesThroughTheInterstitialToBeranda() {
        Screens.exec("INSERT INTO user (nama, totalharga) VALUES ('Budi', '0')");
        Hutang hutang = tapFirstPerson(Screens.home()).get();
        hutang.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(hutang.isFinishing());
        Intent home = shadowOf(hutang).getNextStartedActivity();
        assertEquals(Beranda.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP, so an existing Beranda below is brought forward
        // instead of a new one being stacked on top.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }

    private static ActivityController<Hutang> tapFirstPerson(ActivityController<Beranda> beranda) {
        ListView people = beranda.get().findViewById(R.id.list_user);
        people.performItemClick(people.getChildAt(0), 0, 0);
        // The intent the tap tried to start is read back and opened as Hutang, which also checks
        // that it targets that screen.
        return Screens.open(shadowOf(beranda.get()).getNextStartedActivity(), Hutang.class);
    }

    private static void add(ActivityController<Hutang> hutang, int button, String amount) {
        // Hutang is resumed first so the button tap lands on a visible screen. After saving, the
        // entry screen must have finished.
        TambahHutang tambahHutang = Screens.click(Screens.back(hutang), button, TambahHutang.class).get();
        ((EditText) tambahHutang.findViewById(R.id.edt_harga)).setText(amount);
        Screens.tap(tambahHutang, R.id.btn_simpan);
        assertTrue(tambahHutang.isFinishing());
    }
}
