// Stand-in for the ads library (not served): the ad listener; onAdClosed() is called when an ad closes.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
