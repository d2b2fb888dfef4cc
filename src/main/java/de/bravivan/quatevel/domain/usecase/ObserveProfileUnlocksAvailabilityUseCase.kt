/*
 * Turns the profile-unlocks stream into a boolean stream telling whether any unlocks are
 * available.
 */
package de.bravivan.quatevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import de.bravivan.quatevel.core.domain.usecase.GetProfileUnlocksUseCase

class ObserveProfileUnlocksAvailabilityUseCase(
    private val getProfileUnlocksUseCase: GetProfileUnlocksUseCase
) {
    /**
     * Emits one boolean per upstream emission, computed by hasProfileUnlocks; repeated equal
     * values are not filtered out.
     */
    operator fun invoke(): Flow<Boolean> {
        return getProfileUnlocksUseCase().map { profileUnlocks -> profileUnlocks.hasProfileUnlocks() }
    }
}
