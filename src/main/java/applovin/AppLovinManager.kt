package applovin

import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * AppLovin MAX's state: the splash sets activity, AppLovinInitListener creates the interstitial.
 */
class AppLovinManager {
    @JvmField var activity: Activity? = null
    lateinit var interstitialAd: MaxInterstitialAd
}
