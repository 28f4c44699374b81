package app.listener;

import b.b.b.a.a.q.c;

import com.home.catatanhutangpiutang.Hutang;

/**
 * The constructor ignores its argument, and the callback does nothing with the result.
 */
public class HutangListener implements c {
    public HutangListener(Hutang hutang){}

    @Override
    public void a(b.b.b.a.a.q.b_2 result) {

    }
}
