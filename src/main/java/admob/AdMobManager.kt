package admob

import android.app.Activity
import android.content.Context
import ads.AdsConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * AdMob's state: the splash sets context, activity and the request; interstitialAd is the loaded
 * interstitial, null until one has loaded.
 */
class AdMobManager {
    @JvmField var context: Context? = null
    @JvmField var activity: Activity? = null
    @JvmField var adRequest: AdRequest? = null
    @JvmField var interstitialAd: InterstitialAd? = null

    /**
     * Preloads what is shown later: the interstitial, when interstitials are on.
     */
    fun loadAds() {
        if (AdsConfig.interstitialEnabled) loadInterstitial()
    }

    fun loadInterstitial() {
        InterstitialAd.load(context, AdsConfig.interstitialId, adRequest ?: AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                    }
                })
    }
}
