package di

import ads.AdsManager
import org.koin.dsl.module

// One AdsManager for the whole app, so the splash's SDK setup reaches every screen.
val adsModule = module {
    single { AdsManager() }
}
