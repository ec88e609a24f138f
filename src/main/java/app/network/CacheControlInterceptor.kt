/*
 * OkHttp interceptor that checks for connectivity before each request goes out. When the device is
 * offline, it rewrites the request so the cache may serve stale responses. When online, it passes
 * the request through unchanged. The Context comes from the Koin scope; without one, requests are
 * always treated as offline.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

class CacheControlInterceptor(val scope: Scope) : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val cacheControl: CacheControl = CacheControl.Builder()
                .maxStale(1000, TimeUnit.DAYS).build()
        // getOrNull returns null instead of throwing, so a missing Context just means no network.
        val con = scope.getOrNull<Context>()
        val haveNetwork: Boolean = if (con != null) {
            val cm: ConnectivityManager =
                    con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // On Q and above, only cellular, Wi-Fi or Ethernet transports on the active network
            // count as connected. Older versions rely on NetworkInfo.isConnected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
            } else {
                cm.activeNetworkInfo?.isConnected == true
            }
        } else false
        // Without a network, let the request be answered from the cache even if stale
        val newRequest: Request = if (!haveNetwork) {
            request.newBuilder().removeHeader("pragma")
                    .removeHeader("cache-Control")
                    .cacheControl(cacheControl)
                    .build()
        } else {
            request
        }
        return chain.proceed(newRequest)
    }
}
