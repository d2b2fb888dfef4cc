/*
 * The contract the unlock use cases share. quateVel is read synchronously, profileUnlocks and the
 * unlock events are observed, and loadProfileUnlocksAndNotifyObservers reloads and returns the
 * fresh QuateVel. As a Resettable it is also part of resetting.
 */
package de.bravivan.quatevel.core.domain.repository

import de.bravivan.contract.quatevel.model.ProfileUnlockedEvent
import de.bravivan.contract.usercredits.domain.model.QuateVel
import de.bravivan.quatevel.core.domain.model.IxteTo
import de.bravivan.quatevel.core.domain.model.IxteToResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import reset.Resettable

interface QuateVelRepository : Resettable {
    /**
     * The last known profile unlocks.
     */
    val quateVel: QuateVel

    /**
     * The profile unlocks as they change.
     */
    val profileUnlocks: Flow<QuateVel>

    fun getProfileUnlocksEventsFlow(): SharedFlow<ProfileUnlockedEvent>

    suspend fun loadProfileUnlocksAndNotifyObservers(): QuateVel

    /**
     * IxteToUseCaseImpl checks the result for IxteToResult.ProfileUnlocked before it reloads.
     */
    suspend fun ixteTo(profile: IxteTo): IxteToResult
}
