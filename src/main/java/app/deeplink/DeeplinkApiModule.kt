/*
 * Supplies the deep link API as a service interface that the given Retrofit client implements.
 */
package app.deeplink

import de.bravivan.deeplinking.data.DeeplinkApi
import retrofit2.Retrofit

object DeeplinkApiModule {
    fun provideDeeplinkApi(apiClient: Retrofit): DeeplinkApi = apiClient.create(DeeplinkApi::class.java)
}
