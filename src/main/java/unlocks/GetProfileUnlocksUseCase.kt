/*
 * Wraps the core use case of the same name and keeps only its AvailableForUnlock values.
 */
package unlocks

import de.bravivan.contract.usercredits.domain.model.QuateVel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The profile unlocks the user has left, each time the credits are known.
 */
class GetProfileUnlocksUseCase(
    private val getProfileUnlocksUseCase: de.bravivan.quatevel.core.domain.usecase.GetProfileUnlocksUseCase,
) {
    /**
     * Other QuateVel states are dropped, not mapped, so collectors may see no emission at all.
     */
    operator fun invoke(): Flow<QuateVel.AvailableForUnlock> = getProfileUnlocksUseCase().filterIsInstance()
}
