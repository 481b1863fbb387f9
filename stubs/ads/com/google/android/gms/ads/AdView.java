// Stand-in for the ad service's banner view: a plain, empty View that takes load requests and
// shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** True once an ad was asked for: no ad ever arrives, so the load never ends. */
    public boolean isLoading() {
        return request != null;
    }
}
