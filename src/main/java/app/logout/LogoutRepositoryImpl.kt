package app.logout

import app.logout.di.ConfigSource
import de.bravivan.logout.domain.repository.LogoutRepository

/**
 * Ends the session on the backend. A failed call is not retried: the local session is cleared by
 * the post-logout listeners either way.
 */
class LogoutRepositoryImpl(
    private val configSource: ConfigSource
) : LogoutRepository {
    override suspend fun logout() {
        configSource.logout()
    }
}
