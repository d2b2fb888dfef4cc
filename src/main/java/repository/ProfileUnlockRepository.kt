/*
 * Hands out a SharedFlow, so several collectors can observe the same unlock events.
 */
package repository

import de.bravivan.quatevel.domain.model.ProfileUnlockedEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * The stream of profiles the user has unlocked.
 */
interface ProfileUnlockRepository {
    fun observeQuateVelEvents(): SharedFlow<ProfileUnlockedEvent>
}
