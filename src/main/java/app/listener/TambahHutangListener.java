/*
 * Receives the Google Mobile Ads initialization-complete callback for TambahHutang, and ignores
 * both its TambahHutang argument and the status result.
 */
package app.listener;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.home.catatanhutangpiutang.TambahHutang;

public class TambahHutangListener implements OnInitializationCompleteListener {
    public TambahHutangListener(TambahHutang hutang){}

    @Override
    public void onInitializationComplete(InitializationStatus result) {

    }
}
