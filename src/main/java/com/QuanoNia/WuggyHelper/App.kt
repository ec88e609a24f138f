/*
 * Applies the saved night-mode choice before any screen is created, then starts Koin with the
 * network, view-model and ads modules so that activities can inject their dependencies. Any stored
 * value other than 1 or 2 leaves AppCompat's default night mode unchanged.
 */
package com.QuanoNia.WuggyHelper

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import androidx.appcompat.app.AppCompatDelegate
import app.network.NetworkModules.networkModule
import app.network.NetworkModules.viewModelModule
import di.adsModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import theme.ThemeStorage

internal class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Stored theme mode: 1 = dark, 2 = light
        when (ThemeStorage.load(this)) {
            1 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            2 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
        // Koin has to be running before an activity first reads one of its by inject() properties.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@App)
            modules(listOf(networkModule, viewModelModule, adsModule))
        }
    }
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, in attachBaseContext, makes the secondary dex files loadable before
        // onCreate runs.
        MultiDex.install(this)
    }

}
