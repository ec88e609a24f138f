package admob

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Puts the loaded native ad into the row's template.
 */
class NativeAdListener(val template: TemplateView) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        template.setNativeAd(ad)
    }
}
