// Stand-in for the ads library (not served): initialising the ads, which hands the listener a status.
package b.b.b.a.h.a;

import android.content.Context;

import b.b.b.a.a.q.b_2;
import b.b.b.a.a.q.c;

public class x32 {
    private static final x32 instance = new x32();

    public static x32 a() {
        return instance;
    }

    public void a(Context context, String appId, c listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
