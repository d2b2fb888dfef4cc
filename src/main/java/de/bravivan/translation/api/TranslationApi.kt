/*
 * Declares a Retrofit endpoint that fetches all translations with a suspending GET, wrapped in an
 * ApiResult.
 */
package de.bravivan.translation.api

import de.bravivan.translation.data.model.TranslationsData
import retrofit2.http.GET
import network.di.NetworkMethodMarker
import network.result.ApiResult

interface TranslationApi {
    @NetworkMethodMarker
    @GET("translations")
    suspend fun getTranslations(): ApiResult<TranslationsData, Unit>
}
