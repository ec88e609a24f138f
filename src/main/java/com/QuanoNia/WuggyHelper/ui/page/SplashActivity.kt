/*
 * Launch screen that shows a version label and asks GuideViewModel for the app config keyed by
 * this package name, handing the result to a SplashObserver built with this activity.
 */
package com.QuanoNia.WuggyHelper.ui.page

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import ads.AdsManager
import com.QuanoNia.WuggyHelper.R
import observers.SplashObserver
import org.koin.android.ext.android.inject
import app.viewmodel.GuideViewModel

internal class SplashActivity : AppCompatActivity() {

    private val splashViewModel: GuideViewModel by inject()
    /**
     * Public and Lazy, so the AdsManager is resolved only when someone first reads its value.
     */
    @JvmField val adsManager: Lazy<AdsManager> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The version shown is the fixed text "1.0".
        findViewById<TextView>(R.id.tvVersion).text = getString(R.string.version_s, "1.0")
        splashViewModel.getConfigApp(packageName).asLiveData().observe(this, SplashObserver(this))
    }
}
