/*
 * Wraps the match profile flow and, for each Success emission, stores its jalmeZa before passing
 * the result on. Other results pass through unchanged.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.matchprofile.domain.MatchProfileResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ObserveMatchProfileAndStoreJalmeZaUseCase(
    private val observeMatchProfileUseCase: ObserveMatchProfileUseCase,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase,
) {
    operator fun invoke(userId: String): Flow<MatchProfileResult> =
        observeMatchProfileUseCase(UserId(userId)).onEach { result ->
            if (result is MatchProfileResult.Success) {
                // This runs in onEach on the collector before the result reaches downstream, once
                // per Success emission. An exception thrown here ends the flow. It receives the
                // raw userId string, not the wrapped UserId.
                storeJalmeZaUseCase(userId, result.jalmeZa)
            }
        }
}
