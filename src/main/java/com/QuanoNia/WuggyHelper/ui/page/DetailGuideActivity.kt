/*
 * Shows one guide entry that the list screen passes as a Content parcelable under the "content"
 * extra. Its title goes in the action bar, and its HTML fragment is wrapped in a minimal page and
 * rendered in a WebView. A banner ad is then loaded through the injected AdsManager, and the up
 * arrow closes the screen.
 */
package com.QuanoNia.WuggyHelper.ui.page

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import ads.AdsManager
import com.QuanoNia.WuggyHelper.R
import app.model.Content
import org.koin.android.ext.android.inject

internal class DetailGuideActivity : AppCompatActivity() {
    private val adsManager: AdsManager by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_guide)
        // If the extra is missing this is null: the title stays empty and nothing is loaded into
        // the WebView, but the banner below still loads.
        val mContent = intent.getParcelableExtra<Content>("content")
        supportActionBar?.let {
            it.title = mContent?.title
            it.setDisplayHomeAsUpEnabled(true)
        }
        mContent?.let {
            it.content?.let {
                val webView = findViewById<WebView>(R.id.webViewContent)
                webView.settings.javaScriptEnabled = true
                webView.settings.javaScriptCanOpenWindowsAutomatically = true
                // Embedded audio and video may start without a tap.
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.webChromeClient = WebChromeClient()
                // The fragment is inserted as is, so it is parsed as markup. The viewport meta and
                // the CSS rule keep iframes and images at no more than 100% of the screen width,
                // with their aspect ratio kept.
                webView.loadDataWithBaseURL(null,
                    "\n" +
                            "<html xmlns='https://www.w3.org/1999/xhtml' lang='id-ID'>\n" +
                            "<head profile='http://gmpg.org/xfn/11'>\n" +
                            "    <meta http-equiv='Content-Type' content='text/html; charset=UTF-8' />\n" +
                            "    <meta name='referrer' content='no-referrer' />\n" +
                            "    <meta name='mobile-web-app-capable' content='yes'>\n" +
                            "    <meta name='viewport' content='width=device-width, initial-scale=1.0'>\n" +
                            "</head>\n" +
                            "<style>\n" +
                            "    iframe, img {\n" +
                            "        max-width: 100%;\n" +
                            "        height: auto;\n" +
                            "    }\n" +
                            "</style>\n" +
                            "<body>\n" +
                            "" + it +
                            "\n" +
                            "</body>\n" +
                            "</html>\n" +
                            "","text/html","UTF-8",null
                )
            }
        }
        adsManager.loadBanner(findViewById<View>(R.id.banner).findViewById<RelativeLayout>(R.id.banner_ads_view))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishing alone returns to the list, and the item is still passed on to super
        // afterwards.
        if (item.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(item)
    }



}
