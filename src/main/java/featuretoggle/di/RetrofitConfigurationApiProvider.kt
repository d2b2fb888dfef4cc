/*
 * Creates the ConfigurationApi client by having the given Retrofit instance implement that
 * interface.
 */
package featuretoggle.di

import de.bravivan.featuretoggle.data.api.ConfigurationApi
import retrofit2.Retrofit

class RetrofitConfigurationApiProvider {
    fun createConfigurationApi(retrofit: Retrofit): ConfigurationApi {
        return retrofit.create(ConfigurationApi::class.java)
    }
}
