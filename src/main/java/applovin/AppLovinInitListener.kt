package applovin

import ads.AdsConfig
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk

/**
 * Once the SDK is up, creates the interstitial and loads it.
 */
class AppLovinInitListener(val manager: AppLovinManager) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized() {
        manager.interstitialAd = MaxInterstitialAd(AdsConfig.interstitialId, manager.activity)
        manager.interstitialAd.loadAd()
    }
}
