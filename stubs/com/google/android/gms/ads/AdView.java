// Stand-in for the ads library (not served): a banner view that loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public b.b.b.a.a.d request;
    public boolean paused;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request. */
    public void a(b.b.b.a.a.d request) {
        this.request = request;
    }

    /** Pauses the banner. */
    public void b() {
        paused = true;
    }

    /** Resumes the banner. */
    public void c() {
        paused = false;
    }
}
