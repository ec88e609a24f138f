package com.QuanoNia.WuggyHelper

import ads.AdsConfig
import apiserver.ApiServer
import app.model.Content
import com.QuanoNia.WuggyHelper.ui.page.MainActivity
import com.QuanoNia.WuggyHelper.ui.page.SplashActivity
import com.google.gson.Gson
import model.GuideConfig
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The app as Robolectric starts it from the manifest, against the API stand-in on test data. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val data = TemporaryFolder()
    private var server: ApiServer? = null
    val appId = "com.QuanoNia.WuggyHelper"
    val contents = listOf("a", "b", "c", "d").map { Content(id = it, title = it, content = "<p>$it: #1, 100%</p>") }

    fun config(network: Int = 1, ads: Boolean = true, native: Boolean = true, blocked: Boolean? = false,
               needUpdate: Boolean = false, nativeInterval: Int? = 3) =
        GuideConfig(appId, blocked, needUpdate, ads, ads, ads, native, bannerId = "banner-1",
            interstitialId = "interstitial-1", interstitialInterval = 2, adNetwork = network, nativeInterval = nativeInterval)

    /** Serves this config and these contents (none: 404) for the app's id. */
    fun serve(config: GuideConfig?, list: List<Content>? = contents): ApiServer {
        val dir = File(data.root, appId).apply { mkdirs() }
        File(dir, "config.json").run { if (config == null) delete() else writeText(Gson().toJson(config)) }
        File(dir, "contents.json").run { if (list == null) delete() else writeText(Gson().toJson(list)) }
        return server ?: Host.serve(ApiServer(data.root, 0)).also { server = it }
    }

    internal fun splash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** The main screen that the splash opens on this config. */
    internal fun openMain(config: GuideConfig = config()): MainActivity {
        serve(config)
        return Host.next(splash()) as MainActivity
    }

    /** Idles until every API call so far has been answered and handed to the screens. */
    fun awaitCalls() {
        val client = GlobalContext.get().get<OkHttpClient>()
        Host.idleUntil { true.takeIf { client.dispatcher.runningCallsCount() == 0 } }
        Host.idleUntil { true }
    }

    @After
    fun stop() {
        server?.stop()
        stopKoin()
        AdsConfig.adsEnabled = false
        AdsConfig.clickCount = 0
    }
}
