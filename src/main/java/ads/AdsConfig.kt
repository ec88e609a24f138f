package ads

/**
 * The ad settings in force: SplashObserver copies them from the remote config, the screens read
 * them. clickCount counts the content taps for the interstitial's turn.
 */
object AdsConfig {
    @JvmField var adsEnabled = false
    @JvmField var bannerEnabled = false
    @JvmField var interstitialEnabled = false
    @JvmField var nativeEnabled = false
    @JvmField var testMode = false
    @JvmField var bannerId = ""
    @JvmField var interstitialId = ""
    @JvmField var nativeId = ""
    @JvmField var unityGameId = ""
    @JvmField var placementId = ""
    @JvmField var rewardedId = ""
    @JvmField var interstitialInterval = 3
    @JvmField var adNetwork = 1
    @JvmField var clickCount = 0
    @JvmField val testDeviceIds = arrayListOf<String>()
}
