package admob

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Told when MobileAds is up. SplashObserver starts the loads itself right after initialize, so
 * nothing more is to be done here.
 */
class AdMobInitListener(val manager: AdMobManager) : OnInitializationCompleteListener {
    override fun onInitializationComplete() {
    }
}
