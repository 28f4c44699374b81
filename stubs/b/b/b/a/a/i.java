// Stand-in for the ads library (not served): an interstitial ad that shows nothing and closes at once.
package b.b.b.a.a;

import android.content.Context;

public class i {
    public b_2 listener;

    public i(Context context) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad: it closes at once and tells the listener. */
    public void b() {
        if (listener != null) {
            listener.a();
        }
    }
}
