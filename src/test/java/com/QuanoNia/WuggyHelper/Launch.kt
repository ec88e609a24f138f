/*
 * Runs the app as a program through a single test. It starts the API server from its settings,
 * opens the splash, follows it to the main screen and prints what that screen shows: the rows, the
 * banner, any toast and any dialog. With -Dtap=N it taps row N and, if a detail screen opens,
 * prints its title, its banner and its HTML. The server is stopped in finally, even when the run
 * returns early or throws.
 */
package com.QuanoNia.WuggyHelper

import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import com.QuanoNia.WuggyHelper.ui.page.MainActivity
import com.QuanoNia.WuggyHelper.ui.page.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start (README): App from the manifest, then SplashActivity and each screen that it opens,
 * against the API stand-in; prints what each screen shows. -Dtap=N taps row N of the list.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        // Host.serve sets api.url before the splash is built, so the app calls this server.
        val server = Host.serve(ApiServer.fromSettings())
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            println("Splash: " + splash.findViewById<TextView>(R.id.tvVersion).text)
            // Host.next waits until the splash has started the main screen, then launches it from
            // that same intent.
            val main = Host.next(splash) as MainActivity
            val rows = Host.rows(main)
            println("Main list:")
            rows.forEachIndexed { i, row -> println("  ${i + 1}. ${Host.title(row)}") }
            println("Banner: " + banner(main))
            // A toast or dialog shows only in some cases, such as a failed list or needUpdate, so
            // a missing one prints nothing.
            ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
            ShadowAlertDialog.getLatestAlertDialog()?.let {
                println("Dialog: ${shadowOf(it).title}: ${shadowOf(it).message}")
            }
            // With no tap property, or one that is not a number, the run ends here.
            val tap = System.getProperty("tap")?.toIntOrNull() ?: return
            // N counts from 1, so -Dtap=1 taps rows[0]; a number past the last row throws.
            rows[tap - 1].performClick()
            // peek leaves the intent in place, so Host.next can still take it. An ad row starts
            // nothing and gives null.
            val detail = shadowOf(main).peekNextStartedActivity()?.let { Host.next(main) as AppCompatActivity }
            if (detail == null) {
                println("Tapped row $tap: nothing opens")
                return
            }
            println("Detail: " + detail.supportActionBar?.title)
            println("Banner: " + banner(detail))
            // The page is null if nothing was loaded, and then "null" is printed.
            println(shadowOf(detail.findViewById<WebView>(R.id.webViewContent)).lastLoadDataWithBaseURL?.data)
        } finally {
            server.stop()
        }
    }

    /**
     * Gives the class name of the first view in the banner holder, for example "AdView" on AdMob,
     * or "empty" when no banner was added.
     */
    private fun banner(screen: AppCompatActivity): String {
        val holder = screen.findViewById<View>(R.id.banner).findViewById<RelativeLayout>(R.id.banner_ads_view)
        return if (holder.childCount == 0) "empty" else holder.getChildAt(0).javaClass.simpleName
    }
}
