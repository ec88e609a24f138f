package unity

import android.app.Activity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

/**
 * Unity Ads' state. It is the init listener that SplashObserver hands to UnityAds.initialize;
 * loadListener shows an interstitial as soon as it has loaded.
 */
class UnityAdsManager : IUnityAdsInitializationListener {
    @JvmField var activity: Activity? = null

    @JvmField val loadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            UnityAds.show(activity, placementId)
        }
    }

    // Loads are asked for on the interstitial's turn, so nothing starts at init.
    override fun onInitializationComplete() {
    }
}
