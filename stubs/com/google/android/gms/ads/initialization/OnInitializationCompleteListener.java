// Stand-in for the ads library (not served): the listener told when the ads are initialised.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
