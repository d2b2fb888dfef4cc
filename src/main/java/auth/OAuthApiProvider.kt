/*
 * Builds the OAuthApi client from a Retrofit instance through Retrofit's generated interface
 * implementation.
 */
package auth

import de.bravivan.auth.data.remote.OAuthApi
import retrofit2.Retrofit

class OAuthApiProvider {

    fun provideOAuthApi(retrofit: Retrofit): OAuthApi {
        return retrofit.create(OAuthApi::class.java)
    }
}
