/*
 * When an ad is closed, finishes the Hutang screen and starts Beranda with
 * FLAG_ACTIVITY_CLEAR_TOP, which brings an existing Beranda in the task forward and clears the
 * activities above it.
 */
package app.listener;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import com.home.catatanhutangpiutang.Beranda;
import com.home.catatanhutangpiutang.Hutang;

public class HutangBackHandler extends AdListener {
    public final Hutang hutang;

    public HutangBackHandler(Hutang hutang){
        this.hutang = hutang;
    }

    @Override
    public void onAdClosed() {
        hutang.finish();
        Intent beranda = new Intent(hutang, Beranda.class);
        beranda.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hutang.startActivity(beranda);
    }
}
