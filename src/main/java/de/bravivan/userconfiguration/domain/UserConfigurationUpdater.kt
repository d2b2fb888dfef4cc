/*
 * Triggers a server reload of the user configuration, either directly through update or whenever
 * the token observer reports a new token.
 */
package de.bravivan.userconfiguration.domain

import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import de.bravivan.userconfiguration.domain.usecase.UpdateUserConfigurationUseCase

/**
 * Refreshes the cached user configuration; a failed refresh keeps the cached one. As a token
 * observer it refreshes it for each new login token, before the login's result is handled.
 */
class UserConfigurationUpdater(
    private val updateUserConfigurationUseCase: UpdateUserConfigurationUseCase
) : OAuthTokenObserver {
    suspend fun update() {
        updateUserConfigurationUseCase()
    }

    override suspend fun onTokenChanged(dto: OAuthTokenDTO?) {
        // A null dto, or one whose newToken is null, triggers nothing. The update's Result is
        // discarded.
        if (dto?.newToken != null) update()
    }
}
