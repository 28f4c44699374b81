/*
 * Launches the app as on a fresh install, builds whichever screen MainActivity started and runs
 * pending work. It then prints that screen's class name followed by each visible text. The class
 * is looked up by name from the started intent, so this works whatever the first screen is.
 */
package com.home.catatanhutangpiutang;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's start, not a test (the test run leaves it out): launches MainActivity on a fresh install
 * as Android does, lets the splash pass and prints the screen that opened with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = Screens.launch();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.idle();
        System.out.println("Screen: " + screen.getSimpleName());
        for (String text : Screens.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
