/*
 * Runs the app's main jobs under Robolectric, from the application start to the detail screen.
 * Each test builds on AppTest, which first serves a config and four contents ("a" to "d") for the
 * app's id, then reads what the screens show and what they start. The tests check that the
 * config's ad settings are copied into AdsConfig, that a tap passes the tapped Content on, that
 * the theme menu stores its choice, and that the OkHttp client falls back to its cache only when
 * offline. The last test checks that a Content survives a trip through an Intent.
 */
package com.QuanoNia.WuggyHelper

import ads.AdsConfig
import ads.AdsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Parcel
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import app.model.Content
import app.viewmodel.GuideViewModel
import com.QuanoNia.WuggyHelper.ui.page.DetailGuideActivity
import com.QuanoNia.WuggyHelper.ui.page.MainActivity
import com.google.android.gms.ads.AdView
import model.GuideConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class AppJobsTest : AppTest() {
    /**
     * The global Koin container that the app started, so the tests get the same singletons the
     * screens use.
     */
    private fun koin() = GlobalContext.get()

    @Test
    fun startAppliesStoredNightModeAndStartsKoin() {
        val app = RuntimeEnvironment.getApplication()
        // The theme is stored before onCreate, which reads it; 2 stands for light.
        app.getSharedPreferences("smartPresence", Context.MODE_PRIVATE).edit().putInt("themeMode", 2).commit()
        // Koin is stopped first, so the container the assertions read is the one this onCreate
        // starts.
        stopKoin()
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertNotNull(koin().get<GuideViewModel>())
        // Both lookups return one instance, because adsModule declares AdsManager as a single.
        assertSame(koin().get<AdsManager>(), koin().get<AdsManager>())
    }

    @Test
    fun splashFillsAdsConfigStartsNetworkAndOpensMain() {
        // The config must be served before the splash starts, because the splash asks for it at
        // once.
        serve(config())
        val splash = splash()
        assertEquals("version 1.0", splash.findViewById<TextView>(R.id.tvVersion).text)
        // The API answers on other threads, so the main looper is idled until the splash has
        // started its next screen.
        val intent = Host.idleUntil { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The config that reaches MainActivity went through a Parcel and still equals the one
        // served.
        assertEquals(config(), intent.getParcelableExtra<GuideConfig>("configApp"))
        assertTrue(AdsConfig.adsEnabled && AdsConfig.interstitialEnabled)
        assertEquals("banner-1", AdsConfig.bannerId)
        // config() serves interstitialInterval = 2 and bannerId "banner-1", and these values reach
        // AdsConfig unchanged.
        assertEquals(2, AdsConfig.interstitialInterval)
        val adMob = koin().get<AdsManager>().adMob
        assertSame(splash, adMob.context)
        // The interstitial load started during the splash has already landed through onAdLoaded.
        assertNotNull(adMob.interstitialAd)
    }

    @Test
    fun mainShowsListBannerAndUpdateDialogWhoseOkOpensStore() {
        // A null nativeInterval leaves no ad rows, so the list shows only the four contents.
        val main = openMain(config(needUpdate = true, nativeInterval = null))
        assertEquals(listOf("a", "b", "c", "d"), Host.rows(main).map(Host::title))
        val banner = main.findViewById<View>(R.id.banner).findViewById<RelativeLayout>(R.id.banner_ads_view)
        // adNetwork 1 makes AdsManager.loadBanner add an AdView.
        assertTrue(banner.getChildAt(0) is AdView)
        // needUpdate = true brings up the update dialog; its OK runs UpdateAppClickListener.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = Host.idleUntil { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=$appId", store.dataString)
    }

    @Test
    fun tapCountsAndOpensDetailWithThatContent() {
        val main = openMain()
        // With the default nativeInterval 3, the rows are ad, a, b, ad, c, d. So index 2 is "b",
        // which is contents[1].
        Host.rows(main)[2].performClick()
        // One tap raises clickCount from 0 to 1; AppTest.stop resets it after each test.
        assertEquals(1, AdsConfig.clickCount)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DetailGuideActivity::class.java.name, intent.component!!.className)
        assertEquals(contents[1], intent.getParcelableExtra<Content>("content"))
    }

    @Test
    fun detailShowsTitleAndHtmlAndUpCloses() {
        val main = openMain()
        // Index 1 is content "a", the row right after the first ad row.
        Host.rows(main)[1].performClick()
        val detail = Host.next(main) as AppCompatActivity
        assertEquals("a", detail.supportActionBar!!.title)
        // The content's '#' and '%' must come through as written inside the page's body.
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.webViewContent)).lastLoadDataWithBaseURL.data.contains("<body>\n<p>a: #1, 100%</p>"))
        shadowOf(detail).clickMenuItem(android.R.id.home)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun themeMenuStoresAndSwitchesMode() {
        val main = openMain()
        // onCreateOptionsMenu fills a bare MenuBuilder, so the items can be found without a
        // toolbar.
        val menu = MenuBuilder(main).also { main.onCreateOptionsMenu(it) }
        val prefs = main.getSharedPreferences("smartPresence", Context.MODE_PRIVATE)
        main.onOptionsItemSelected(menu.findItem(R.id.actionDarkMode))
        // Dark is stored as 1 and switches to MODE_NIGHT_YES; light is stored as 2 and switches to
        // MODE_NIGHT_NO. These are the values ThemeStorage reads.
        assertEquals(1, prefs.getInt("themeMode", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        main.onOptionsItemSelected(menu.findItem(R.id.actionLightMode))
        assertEquals(2, prefs.getInt("themeMode", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun networkLayerServesStaleCacheOnlyOffline() {
        val server = serve(config())
        val client = koin().get<OkHttpClient>()
        val request = Request.Builder().url(server.url() + "config?appId=$appId").build()
        // Both online calls go to the server, even the second one, so a cached copy is not used
        // while the network is up.
        client.newCall(request).execute().use { assertNotNull(it.networkResponse) }
        client.newCall(request).execute().use { assertNotNull(it.networkResponse) }
        server.stop()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With the server stopped and no active network, the next call can only be answered from
        // the cache.
        shadowOf(cm).setActiveNetworkInfo(null)
        client.newCall(request).execute().use {
            // A null networkResponse with code 200 means the stale cached copy was served.
            assertNull(it.networkResponse)
            assertEquals(200, it.code)
        }
    }

    @Test
    fun contentTravelsInIntentAsParcelable() {
        // The arguments are positional and must follow Content's constructor order.
        val content = Content("s", "i", null, 7, "en", null, "id", "t", 0, "<p>x</p>", "g", "u")
        val parcel = Parcel.obtain()
        // Writing the whole Intent into a Parcel and reading it back copies the way an extra
        // crosses to another activity.
        Intent().putExtra("content", content).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The extras need Content's class loader, or the Content cannot be rebuilt when it is
        // read.
        val back = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(Content::class.java.classLoader) }
        assertEquals(content, back.getParcelableExtra<Content>("content"))
        parcel.recycle()
    }
}
