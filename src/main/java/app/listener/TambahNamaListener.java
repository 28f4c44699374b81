package app.listener;

import b.b.b.a.a.q.c;

import com.home.catatanhutangpiutang.TambahNama;

/**
 * The constructor ignores its argument, and the callback does nothing with the result.
 */
public class TambahNamaListener implements c {
    public TambahNamaListener(TambahNama nama){}

    @Override
    public void a(b.b.b.a.a.q.b_2 result) {

    }
}
