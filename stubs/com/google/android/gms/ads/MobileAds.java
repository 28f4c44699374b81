// Stand-in for the ads library (not served): initialising the ads, which hands the listener a status.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This calls back at once, on the caller's thread, while the real SDK reports completion
        // later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
