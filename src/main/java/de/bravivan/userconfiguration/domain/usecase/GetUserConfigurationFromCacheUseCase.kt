/*
 * Contract for reading the configuration without suspending or touching the network.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration

interface GetUserConfigurationFromCacheUseCase {
    operator fun invoke(): UserConfiguration
}
