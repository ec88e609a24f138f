/* Stand-in for the Unity Ads SDK, which no registry serves: only what the app calls. */
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
}
