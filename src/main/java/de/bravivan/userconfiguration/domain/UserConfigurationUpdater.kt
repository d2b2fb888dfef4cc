package de.bravivan.userconfiguration.domain

import de.bravivan.userconfiguration.domain.usecase.UpdateUserConfigurationUseCase

/**
 * Refreshes the cached user configuration; a failed refresh keeps the cached one.
 */
class UserConfigurationUpdater(
    private val updateUserConfigurationUseCase: UpdateUserConfigurationUseCase
) {
    suspend fun update() {
        updateUserConfigurationUseCase()
    }
}
