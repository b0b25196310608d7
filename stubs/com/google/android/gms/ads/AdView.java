package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.b.b.b.a.e;

/** Stand-in for the ad service's banner (ads are not rebuilt): it holds its place and serves nothing. */
public class AdView extends View {
    /**
     * A plain View here, not a ViewGroup like the ad service's banner.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: none is served. */
    public void a(e request) {
    }
}
