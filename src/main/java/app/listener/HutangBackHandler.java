package app.listener;

import android.content.Intent;

import com.home.catatanhutangpiutang.Beranda;
import com.home.catatanhutangpiutang.Hutang;

public class HutangBackHandler extends b.b.b.a.a.b_2 {
    public final Hutang hutang;

    public HutangBackHandler(Hutang hutang){
        this.hutang = hutang;
    }

    @Override
    public void a() {
        hutang.finish();
        Intent beranda = new Intent(hutang, Beranda.class);
        // CLEAR_TOP brings back an existing Beranda in the task and drops the activities above it,
        // instead of stacking another copy.
        beranda.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hutang.startActivity(beranda);
    }
}
