/*
 * Home screen that lists guide entries. It reads the GuideConfig passed under "configApp", asks
 * GuideViewModel for the list for its appId and hands the results to a MainContentObserver built
 * with this activity. Tapping an entry counts the click, may show an interstitial through the
 * configured ad network, and then opens DetailGuideActivity with that Content. The screen also
 * loads a banner, shows a non-cancelable update dialog when the config asks for it, and lets the
 * menu switch between light and dark mode, saving the choice.
 */
package com.QuanoNia.WuggyHelper.ui.page

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import admob.InterstitialCallback
import ads.AdsManager
import com.QuanoNia.WuggyHelper.R
import com.unity3d.ads.UnityAds
import dialog.UpdateAppClickListener
import app.guide.ui.ContentSelectListener
import app.guide.ui.GuideAdapter
import model.GuideConfig
import app.model.Content
import observers.MainContentObserver
import org.koin.android.ext.android.inject
import ads.AdsConfig
import app.viewmodel.GuideViewModel

internal class MainActivity : AppCompatActivity() {

    /**
     * Public and set in onCreate, so it is null until then.
     */
    @JvmField var adapter: GuideAdapter? = null
    private val mainViewModel: GuideViewModel by inject()
    private val adManager: AdsManager by inject()
    private val viewCache = HashMap<Int, View?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        adapter = GuideAdapter(this, adManager)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        // A missing extra gives a null config, and a null appId is then passed to getListContent.
        val mConfigApp = intent.getParcelableExtra<GuideConfig>("configApp")
        adapter?.config = mConfigApp
        val appId = mConfigApp?.appId
        mainViewModel.getListContent(appId).asLiveData().observe(this, MainContentObserver(this))
        adapter?.listener = object : ContentSelectListener {
            override fun onContentSelected(content: Content) {
                // The counter lives in AdsConfig, outside this activity, and is incremented before
                // the test. With an interval of 3, only the 3rd, 6th and 9th clicks try to show an
                // ad.
                AdsConfig.clickCount++
                if (AdsConfig.adsEnabled && AdsConfig.interstitialEnabled &&
                    AdsConfig.clickCount % AdsConfig.interstitialInterval == 0
                ) {
                    // Ad network: 1 = AdMob, 2 = Unity, 3 = AppLovin
                    when (AdsConfig.adNetwork) {
                        // If no AdMob interstitial is loaded yet, this click only starts a load,
                        // so a later qualifying click can show it.
                        1 -> {
                            val admob = adManager.adMob
                            val interstitialAd = admob.interstitialAd
                            if (interstitialAd != null) {
                                interstitialAd.fullScreenContentCallback = InterstitialCallback(admob)
                                admob.interstitialAd?.show(admob.activity)
                            } else {
                                admob.loadInterstitial()
                            }
                        }
                        2 -> {
                            // Each qualifying click starts a Unity load with the manager's
                            // listener, and nothing is shown from here.
                            UnityAds.load("Interstitial_Android", adManager.unity.loadListener)
                        }
                        3 -> {
                            val appLovin = adManager.appLovin
                            // If the AppLovin ad is not ready, the click shows nothing.
                            if (appLovin.interstitialAd.isReady) {
                                appLovin.interstitialAd.showAd()
                            }
                        }
                    }
                }
                // The detail screen opens on every tap, whatever happened with the ad.
                val intent = Intent(this@MainActivity, DetailGuideActivity::class.java)
                intent.putExtra("content", content)
                startActivity(intent)
            }
        }
        adManager.loadBanner(findViewById<View>(R.id.banner).findViewById<RelativeLayout>(R.id.banner_ads_view))
        // A null or false needUpdate skips the dialog. Because it cannot be cancelled, only its OK
        // button, handled by UpdateAppClickListener, dismisses it.
        mConfigApp?.needUpdate?.let {
            if (it) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.info))
                builder.setMessage(getString(R.string.msg_update_app))
                builder.setPositiveButton(getString(R.string.ok), UpdateAppClickListener(this, mConfigApp))
                builder.setCancelable(false)
                builder.show()
            }
        }
    }

    /**
     * Null results are cached as well, so a missing id is looked up only once. Entries are kept
     * for the life of the activity.
     */
    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The value 2 (light) is stored under "themeMode", the code App maps to MODE_NIGHT_NO
            // at startup. apply() writes it in the background.
            R.id.actionLightMode -> {
                with(getSharedPreferences("smartPresence", Context.MODE_PRIVATE).edit()) {
                    putInt(
                        "themeMode",
                        2
                    )
                    apply()
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            // The value 1 is the dark code, matching MODE_NIGHT_YES at startup.
            R.id.actionDarkMode -> {
                with(getSharedPreferences("smartPresence", Context.MODE_PRIVATE).edit()) {
                    putInt(
                        "themeMode",
                        1
                    )
                    apply()
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
