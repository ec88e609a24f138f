package admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Once the shown interstitial is gone, dismissed or failed, the next one loads.
 */
class InterstitialCallback(val manager: AdMobManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        loadNext()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        loadNext()
    }

    private fun loadNext() {
        manager.interstitialAd = null
        manager.loadInterstitial()
    }
}
