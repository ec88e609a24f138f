/* Stand-in for the Unity Ads SDK, which no registry serves: only what the app calls. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Init and loads complete at once; a show logs the placement. */
public class UnityAds {
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId) {
        Log.i("UnityAds", "show " + placementId);
    }
}
