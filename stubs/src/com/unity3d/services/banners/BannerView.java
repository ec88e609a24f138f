/* Stand-in for the Unity Ads SDK, which no registry serves: only what the app calls. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class BannerView extends View {
    private final String placementId;

    public BannerView(Activity activity, String placementId) {
        super(activity);
        this.placementId = placementId;
    }

    public void load() {
        Log.i("UnityAds", "banner " + placementId);
    }
}
