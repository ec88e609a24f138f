/*
 * Builds the shared OkHttpClient. It has a 50 MiB disk cache in the app's cache directory, a
 * logging interceptor set to NONE, and the offline cache interceptor. Connect and read timeouts
 * are 120 seconds each.
 */
package app.network

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

object OkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.NONE)

        val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()

        // Any failure to resolve the Context is rethrown as MissingAndroidContextException.
        val context: Context = try {
            scope.get()
        } catch (e: Exception) {
            throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }

        // 50 × 1024 × 1024 = 52,428,800 bytes of cache. Interceptors run in the order they are
        // added, so logging sees the request before the cache rewrite.
        return okHttpBuilder
                .cache(Cache(context.cacheDir, 50L * 1024L * 1024L))
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(CacheControlInterceptor(scope))
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
    }
}
