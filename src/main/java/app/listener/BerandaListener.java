package app.listener;

import b.b.b.a.a.q.c;

import com.home.catatanhutangpiutang.Beranda;

/**
 * The constructor ignores its argument, and the callback does nothing with the result.
 */
public class BerandaListener implements c {
    public BerandaListener(Beranda beranda){}
    @Override
    public void a(b.b.b.a.a.q.b_2 result) {

    }
}
