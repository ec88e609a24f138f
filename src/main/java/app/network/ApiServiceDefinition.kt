package app.network

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceDefinition : Function2<Scope, DefinitionParameters, ApiService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApiService {
        // API calls share the single OkHttpClient, with its cache and offline rewrite. Retrofit
        // needs the base URL to end with "/"; the setting api.url points it at another server.
        return Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(scope.get<OkHttpClient>())
                .build()
                .create(ApiService::class.java)
    }
}
