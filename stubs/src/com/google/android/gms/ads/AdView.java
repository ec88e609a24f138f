/* Stand-in for the Google Mobile Ads SDK, which no registry serves: only what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** The banner view; it shows nothing and logs what it loads. */
public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdMob", "banner " + adUnitId);
    }
}
