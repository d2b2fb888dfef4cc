/*
 * Contract for an explicit server reload, returning either the new configuration or the error.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.userconfiguration.domain.model.UserConfiguration

interface UpdateUserConfigurationUseCase {
    suspend operator fun invoke(): Result<UserConfiguration>
}
