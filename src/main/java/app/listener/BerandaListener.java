/*
 * Receives the Google Mobile Ads initialization-complete callback for Beranda, and ignores both
 * the Beranda argument and the status result.
 */
package app.listener;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.home.catatanhutangpiutang.Beranda;

public class BerandaListener implements OnInitializationCompleteListener {
    public BerandaListener(Beranda beranda){}
    @Override
    public void onInitializationComplete(InitializationStatus result) {

    }
}
