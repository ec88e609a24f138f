package app.network

import org.koin.dsl.module

object NetworkModules {
    val networkModule = module {
        // Both are singles, so every ApiService call shares one client and one cache.
        single { OkHttpClientDefinition(this, it) }
        single { ApiServiceDefinition(this, it) }
    }

    val viewModelModule = module {
        // A factory builds a new GuideViewModel on each lookup.
        val definition = factory { ViewModelDefinition(this, it) }
        // Mark the factory definition as a view model
        definition.properties["isViewModel"] = true
    }
}
