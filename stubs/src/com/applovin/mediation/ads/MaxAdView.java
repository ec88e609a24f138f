/* Stand-in for the AppLovin MAX SDK, which no registry serves: only what the app calls. */
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class MaxAdView extends View {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        Log.i("AppLovin", "banner " + adUnitId);
    }
}
