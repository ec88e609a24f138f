package ads

import admob.AdMobManager
import android.app.Activity
import android.widget.RelativeLayout
import applovin.AppLovinManager
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.unity3d.services.banners.BannerView
import unity.UnityAdsManager

/**
 * Holds one manager per ad network (1 AdMob, 2 Unity Ads, 3 AppLovin MAX) and puts the banner up.
 */
class AdsManager {
    @JvmField val adMob = AdMobManager()
    @JvmField val unity = UnityAdsManager()
    @JvmField val appLovin = AppLovinManager()

    /**
     * With ads and banners on, puts the chosen network's banner into the layout and loads it.
     */
    fun loadBanner(layout: RelativeLayout) {
        if (!AdsConfig.adsEnabled || !AdsConfig.bannerEnabled) return
        when (AdsConfig.adNetwork) {
            1 -> AdView(layout.context).let {
                it.setAdUnitId(AdsConfig.bannerId)
                layout.addView(it)
                it.loadAd(adMob.adRequest ?: AdRequest.Builder().build())
            }
            2 -> BannerView(layout.context as Activity, AdsConfig.placementId).let {
                layout.addView(it)
                it.load()
            }
            3 -> MaxAdView(AdsConfig.bannerId, layout.context).let {
                layout.addView(it)
                it.loadAd()
            }
        }
    }
}
