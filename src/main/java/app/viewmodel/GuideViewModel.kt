/*
 * Wraps two ApiService calls as cold flows that emit Loading, then either Success with the result
 * or Error holding the exception's stack trace text. Nothing runs until the flow is collected, and
 * each collection calls the service again.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

import app.network.ApiService
import state.Resource
import model.GuideConfig
import app.model.Content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GuideViewModel(val apiService: ApiService) : ViewModel() {

    fun getConfigApp(appId: String): Flow<Resource<GuideConfig>> = flow {
        try {
            emit(Resource.Loading())
            val result = apiService.getConfigApp(appId)
            emit(Resource.Success(result))
        } catch (t: Throwable) {
            emit(Resource.Error<GuideConfig>(t.stackTraceToString()))
        }
    }

    /**
     * Unlike getConfigApp, appId may be null here and is passed to the service as is.
     */
    fun getListContent(appId: String?): Flow<Resource<List<Content>>> = flow {
        try {
            emit(Resource.Loading())
            val result = apiService.getListContent(appId)
            emit(Resource.Success(result))
        } catch (t: Throwable) {
            emit(Resource.Error<List<Content>>(t.stackTraceToString()))
        }
    }
}
