/*
 * Creates the LogoutApi implementation from a supplied Retrofit instance using Retrofit.create.
 */
package logout.data.remote

import de.bravivan.logout.data.remote.api.LogoutApi
import retrofit2.Retrofit

class LogoutApiProvider {
    fun createLogoutApi(retrofit: Retrofit): LogoutApi = retrofit.create(LogoutApi::class.java)
}
