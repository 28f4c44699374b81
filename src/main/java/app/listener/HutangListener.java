/*
 * Receives the Google Mobile Ads initialization-complete callback for Hutang, and ignores both its
 * Hutang argument and the status result.
 */
package app.listener;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.home.catatanhutangpiutang.Hutang;

public class HutangListener implements OnInitializationCompleteListener {
    public HutangListener(Hutang hutang){}

    @Override
    public void onInitializationComplete(InitializationStatus result) {

    }
}
