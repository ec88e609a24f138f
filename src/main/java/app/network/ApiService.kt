package app.network

import app.model.Content
import model.GuideConfig
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("config")
    suspend fun getConfigApp(@Query("appId") appId: String): GuideConfig

    // A null appId leaves the query out.
    @GET("contents")
    suspend fun getListContent(@Query("appId") appId: String?): List<Content>
}
