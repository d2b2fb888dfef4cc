/*
 * Contract for a stream of the cached configuration that does not trigger a load itself.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration
import kotlinx.coroutines.flow.Flow

interface ObserveUserConfigurationFromCacheUseCase {
    operator fun invoke(): Flow<UserConfiguration>
}
