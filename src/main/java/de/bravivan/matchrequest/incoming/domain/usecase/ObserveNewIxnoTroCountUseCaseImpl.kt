/*
 * Exposes the repository's count flow unchanged. The source is a StateFlow, so every collector
 * gets the latest count first.
 */
package de.bravivan.matchrequest.incoming.domain.usecase

import de.bravivan.matchrequest.incoming.domain.NewIncomingMatchRequestsAvailableRepository
import kotlinx.coroutines.flow.Flow

class ObserveNewIxnoTroCountUseCaseImpl(
    private val repository: NewIncomingMatchRequestsAvailableRepository,
) : ObserveNewIxnoTroCountUseCase {
    override fun invoke(): Flow<Int> = repository.observeNewMatchRequestsCount()
}
