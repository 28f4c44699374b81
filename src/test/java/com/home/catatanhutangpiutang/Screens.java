/*
 * A test helper that drives the app as a user would, through Robolectric controllers and the main
 * looper. Activities here never start one another: click taps a view, reads the intent the
 * activity asked to start, checks its target and builds that activity. back runs a covered screen
 * from pause through resume. query and exec each open their own AppDatabaseHelper on the
 * application and close it again, so they see and change the same database the screens use.
 */
package com.home.catatanhutangpiutang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.AppDatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app as a user does: the launcher start, taps, and the screens that each one opens. */
public final class Screens {

    /** Starts MainActivity, lets the splash pass, and returns the screen that it opened. */
    public static Intent launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of main-looper time lets the splash's delayed start run without real
        // waiting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(main).getNextStartedActivity();
    }

    /** From the launcher through CekBahasa's Done to Beranda. */
    public static ActivityController<Beranda> home() {
        CekBahasa cekBahasa = open(launch(), CekBahasa.class).get();
        return click(cekBahasa, R.id.btn_selesai, Beranda.class);
    }

    /** Starts the screen that the intent names, checking that it is the expected one. */
    public static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> expected) {
        // A wrong target fails here with both class names, instead of as a later lookup error.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Taps the view (a button, a row or an action bar item) and starts the screen that it opened. */
    public static <T extends Activity> ActivityController<T> click(Activity from, int id, Class<T> expected) {
        tap(from, id);
        return open(shadowOf(from).getNextStartedActivity(), expected);
    }

    public static void tap(Activity activity, int id) {
        // Idling before the tap lets pending layout and posted work finish so the view can be
        // found. Idling after runs whatever the click posted.
        idle();
        activity.getWindow().getDecorView().findViewById(id).performClick();
        idle();
    }

    /** The user comes back to a screen that another one covered. */
    public static <T extends Activity> T back(ActivityController<T> controller) {
        // This order matches a real return from a covered screen, so onRestart, onStart and
        // onResume all run and the lists reload.
        controller.pause().stop().restart().start().resume();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown below the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view is skipped together with all its children, so the list holds only what is
        // on screen. A hidden root gives an empty list.
        if (!view.isShown()) {
            return texts;
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first column of a query on the app's database. */
    public static List<String> query(String sql) {
        List<String> values = new ArrayList<>();
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        // Only column 0 of each row is kept, so callers join columns with || into one text.
        Cursor cursor = dbHelper.getWritableDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        // The helper is closed so that it does not hold the database between steps.
        dbHelper.close();
        return values;
    }

    /** Changes the app's database as another screen would have. */
    public static void exec(String sql) {
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        dbHelper.getWritableDatabase().execSQL(sql);
        dbHelper.close();
    }
}
