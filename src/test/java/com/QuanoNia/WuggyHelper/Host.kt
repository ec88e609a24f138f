package com.QuanoNia.WuggyHelper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.QuanoNia.WuggyHelper.ui.page.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the start and the tests share: the API stand-in, the main looper, the screens as shown. */
internal object Host {
    /** Points the app at the running API stand-in. */
    fun serve(server: ApiServer): ApiServer = server.also { System.setProperty("api.url", it.url()) }

    /** Idles the main looper until get() has a value; the API answers on other threads. */
    fun <T : Any> idleUntil(get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Launches the activity that `from` started, from the very intent it sent. */
    fun next(from: Activity): Activity {
        val intent = idleUntil { shadowOf(from).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits for the spinner to go, then gives the list's rows in order: a content's title, or "[native ad]". */
    fun rows(main: MainActivity): List<View> {
        idleUntil { true.takeIf { main.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE } }
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        val spec = View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 20_000, 20_000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun title(row: View): String = row.findViewById<TextView?>(R.id.tvTitleGuide)?.text?.toString() ?: "[native ad]"
}
