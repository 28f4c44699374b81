// Stand-in for the ads library (not served): an interstitial ad that shows nothing and closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the ad: it closes at once and tells the listener. */
    public void show() {
        // The real InterstitialAd calls onAdClosed only after the user dismisses the shown ad.
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
