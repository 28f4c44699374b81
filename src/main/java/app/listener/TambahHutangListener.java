package app.listener;

import b.b.b.a.a.q.c;

import com.home.catatanhutangpiutang.TambahHutang;

/**
 * The constructor ignores its argument, and the callback does nothing with the result.
 */
public class TambahHutangListener implements c {
    public TambahHutangListener(TambahHutang hutang){}

    @Override
    public void a(b.b.b.a.a.q.b_2 result) {

    }
}
