/*
 * Contract for a suspending configuration read whose forceRefresh flag asks for a server load.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration

interface GetUserConfigurationUseCase {
    suspend operator fun invoke(forceRefresh: Boolean): UserConfiguration
}
