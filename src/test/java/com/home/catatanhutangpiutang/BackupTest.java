/*
 * Checks Backup's import and export against the app's database. Importing with nothing saved shows
 * a toast and leaves the rows alone, and exporting reports the counts. A later import then removes
 * a person added afterwards and restores the deleted entry with its original ids. Rows are seeded
 * with Screens.exec before the screens open, and Beranda is brought back with Screens.back so that
 * its onResume reloads and shows the restored person.
 */
package com.home.catatanhutangpiutang;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    @Test
    public void importWithoutBackupChangesNothingAndImportRestoresTheExport() {
        Screens.exec("INSERT INTO user (nama, totalharga) VALUES ('Budi', '1500')");
        Screens.exec("INSERT INTO hutang (iduser, harga, tipe) VALUES ('1', '1500', '0')");
        ActivityController<Beranda> beranda = Screens.home();
        Backup backup = Screens.click(beranda.get(), R.id.menu_backup, Backup.class).get();

        Screens.tap(backup, R.id.btn_import);
        assertEquals("No backup saved yet", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("1 Budi"), Screens.query("SELECT iduser || ' ' || nama FROM user"));

        Screens.tap(backup, R.id.btn_export);
        assertEquals("Saved 1 people and 1 entries", ShadowToast.getTextOfLatestToast());
        Screens.exec("INSERT INTO user (nama, totalharga) VALUES ('Ani', '0')");
        Screens.exec("DELETE FROM hutang");

        Screens.tap(backup, R.id.btn_import);
        assertEquals(List.of("1 Budi 1500"), Screens.query("SELECT iduser || ' ' || nama || ' ' || totalharga FROM user"));
        assertEquals(List.of("1 1 1500 0"), Screens.query("SELECT idhutang || ' ' || iduser || ' ' || harga || ' ' || tipe FROM hutang"));
        ListView people = Screens.back(beranda).findViewById(R.id.list_user);
        assertEquals("Budi", Screens.texts(people).get(0));
    }
}
