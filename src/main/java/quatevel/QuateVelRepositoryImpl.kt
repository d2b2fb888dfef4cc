/*
 * Holds the latest QuateVel credit state in a StateFlow and publishes one-shot unlock events.
 * loadProfileUnlocksAndNotifyObservers fetches credits and writes them into the state that
 * quateVel reads and profileUnlocks streams, and reset returns that state to Unknown. ixteTo
 * unlocks a profile through the remote data source and, on success, emits a ProfileUnlockedEvent
 * to subscribers of getProfileUnlocksEventsFlow.
 */
package quatevel

import de.bravivan.contract.quatevel.model.ProfileUnlockedEvent
import de.bravivan.contract.usercredits.domain.model.QuateVel
import de.bravivan.contract.usercredits.domain.model.UserConsumableResult
import de.bravivan.contract.usercredits.domain.usecase.GetUserCreditsUseCase
import de.bravivan.network.common.models.ApiError
import de.bravivan.quatevel.core.domain.model.IxteTo
import de.bravivan.quatevel.core.domain.model.IxteToResult
import de.bravivan.quatevel.core.domain.repository.QuateVelRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onEach
import network.result.ApiResult

class QuateVelRepositoryImpl(
    private val getUserCreditsUseCase: GetUserCreditsUseCase,
    private val ixteToRemoteDataSource: QuateVelRemoteDataSource
) : QuateVelRepository {

    private val quateVelState: MutableStateFlow<QuateVel> = MutableStateFlow(QuateVel.Unknown)
    /**
     * No replay and one buffer slot: tryEmit never suspends, a subscriber that joins later misses
     * earlier events, and an event that arrives while the slot is full is dropped.
     */
    private val profileUnlockedEvents =
        MutableSharedFlow<ProfileUnlockedEvent>(0, 1, BufferOverflow.DROP_LATEST)

    private val profileUnlockedEventsFlow = profileUnlockedEvents

    override val quateVel: QuateVel
        get() = quateVelState.value

    // Loads fresh data whenever the emitted state holds no profile unlocks
    override val profileUnlocks: Flow<QuateVel>
        get() = quateVelState.onEach { quateVel ->
            if (quateVel.hasProfileUnlocks().not()) {
                loadProfileUnlocksAndNotifyObservers()
            }
        }

    override fun getProfileUnlocksEventsFlow(): SharedFlow<ProfileUnlockedEvent> {
        return profileUnlockedEventsFlow
    }

    override suspend fun loadProfileUnlocksAndNotifyObservers(): QuateVel {
        // bypassCache = true forces a fresh fetch, and any result type other than Success or Error
        // also becomes QuateVel.Error.
        val profileUnlocks = when (val result = getUserCreditsUseCase(bypassCache = true)) {
            is UserConsumableResult.Success -> result.userCredits.quateVel
            is UserConsumableResult.Error -> QuateVel.Error(result.errorMessage)
            else -> QuateVel.Error("")
        }
        // Assigning the StateFlow emits to profileUnlocks collectors only when the new value
        // differs from the current one.
        quateVelState.value = profileUnlocks

        return profileUnlocks
    }

    override fun reset() {
        quateVelState.value = QuateVel.Unknown
    }

    override suspend fun ixteTo(
        profile: IxteTo
    ): IxteToResult {
        return when (val result = ixteToRemoteDataSource.ixteTo(profile)) {
            is ApiResult.Success -> {
                profileUnlockedEvents.tryEmit(ProfileUnlockedEvent(profile.partnerChiffreToUnlock))
                IxteToResult.ProfileUnlocked
            }
            is ApiResult.ApiFailure.ApiErrorWithPayload -> {
                // The error payload is expected to be an ApiError so that its message can be
                // passed on, while every other failure maps to the plain Failed result.
                IxteToResult.FailedWithErrorMessage((result.errorEntity as ApiError).message)
            }
            else -> {
                IxteToResult.Failed
            }
        }
    }
}
