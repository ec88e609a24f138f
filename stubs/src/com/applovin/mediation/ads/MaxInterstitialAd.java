/* Stand-in for the AppLovin MAX SDK, which no registry serves: only what the app calls. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

/** A load completes at once; a show logs the ad and uses it up. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        Log.i("AppLovin", "interstitial " + adUnitId);
        ready = false;
    }
}
