/*
 * Receives the Google Mobile Ads initialization-complete callback for TambahNama, and ignores both
 * its TambahNama argument and the status result.
 */
package app.listener;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.home.catatanhutangpiutang.TambahNama;

public class TambahNamaListener implements OnInitializationCompleteListener {
    public TambahNamaListener(TambahNama nama){}

    @Override
    public void onInitializationComplete(InitializationStatus result) {

    }
}
