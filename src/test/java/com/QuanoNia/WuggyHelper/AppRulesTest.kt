/*
 * Checks the app's rules where a wrong case would go unnoticed. The splash stays put when the
 * config is blocked, has no blocked flag, or cannot be fetched. Every second tap gives the
 * interstitial its turn on each ad network. A failed content list hides the spinner and shows a
 * toast. Native ad rows appear only with AdMob, ads on and native on. Each test reads the screens
 * after the served API calls have been answered.
 */
package com.QuanoNia.WuggyHelper

import ads.AdsConfig
import ads.AdsManager
import android.view.View
import com.QuanoNia.WuggyHelper.ui.page.MainActivity
import com.applovin.mediation.ads.MaxInterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class AppRulesTest : AppTest() {
    @Test
    fun splashStaysForBlockedNullBlockedAndFailedCall() {
        // A null config deletes config.json, so the call fails with 404.
        for (config in listOf(config(blocked = true), config(blocked = null), null)) {
            serve(config)
            val splash = splash()
            // An activity that never starts cannot be polled for, so the test waits until every
            // call has been answered and only then checks that nothing opened.
            awaitCalls()
            assertNull(shadowOf(splash).nextStartedActivity)
        }
    }

    @Test
    fun interstitialTakesItsTurnPerNetwork() {
        // With no ad rows, row 0 is content "a".
        val main = openMain(config(nativeInterval = null))
        val row = Host.rows(main)[0]
        val ads = GlobalContext.get().get<AdsManager>()
        fun tapTwice() = repeat(2) { row.performClick() }
        // Lists the messages logged under a network's tag, leaving out banner lines, so only
        // interstitial activity is counted.
        fun shown(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }.filter { !it.startsWith("banner") }
        // AdMob, with no ad loaded: the turn starts a load
        ads.adMob.interstitialAd = null
        // With interstitialInterval 2, the second tap is the interstitial's turn. Since no ad is
        // held, the turn only starts a load.
        tapTwice()
        val loaded = ads.adMob.interstitialAd
        assertNotNull(loaded)
        assertEquals(listOf<String>(), shown("AdMob"))
        // a loaded ad shows, and once it is closed the next one loads
        tapTwice()
        assertEquals(listOf("interstitial interstitial-1"), shown("AdMob"))
        // The shown ad has been replaced by a fresh load, so the one held now is a different ad.
        assertNotSame(loaded, ads.adMob.interstitialAd)
        assertNotNull(ads.adMob.interstitialAd)
        AdsConfig.adNetwork = 2
        tapTwice()
        // For Unity Ads, the turn asks for a load, and loadListener shows the placement as soon as
        // it has loaded.
        assertEquals(listOf("show Interstitial_Android"), shown("UnityAds"))
        AdsConfig.adNetwork = 3
        // AppLovin's interstitial is otherwise created only when the SDK finishes starting, so the
        // test sets it here.
        ads.appLovin.interstitialAd = MaxInterstitialAd("max-1", main)
        tapTwice()
        assertEquals(listOf<String>(), shown("AppLovin"))
    }

    @Test
    fun failedListHidesSpinnerAndSaysSo() {
        // A null list deletes contents.json, so the list call fails with 404.
        serve(config(), list = null)
        val main = Host.next(splash()) as MainActivity
        awaitCalls()
        // The spinner is made INVISIBLE, not GONE, so this exact value is checked.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(main.getString(R.string.msg_load_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listShowsEachContentOnceWithAdRowsOnlyForAdMobNative() {
        val ad = "[native ad]"
        // With nativeInterval 3, ad rows sit at positions 0 and 3, and each content still appears
        // once.
        assertEquals(listOf(ad, "a", "b", ad, "c", "d"), Host.rows(openMain(config())).map(Host::title))
        // Unity Ads, native off and ads off each give the plain list.
        for (plain in listOf(config(network = 2), config(native = false), config(ads = false))) {
            assertEquals(listOf("a", "b", "c", "d"), Host.rows(openMain(plain)).map(Host::title))
        }
    }
}
