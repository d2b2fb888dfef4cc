package app.logout.di

import app.network.callconversion.NoContent
import de.bravivan.logout.data.remote.api.LogoutApi
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult

/**
 * The remote side of the logout: tells the backend to end the session.
 */
class ConfigSource(private val logoutApi: LogoutApi) {
    suspend fun logout(): ApiResult<NoContent, ApiError> = logoutApi.logout()
}
