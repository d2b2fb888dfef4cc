/*
 * Takes one snapshot of the cached sent requests with first(), then removes them one chiffre at a
 * time, suspending on each removal in turn.
 */
package de.bravivan.matchrequest.contract.incoming.outgoing.domain.usecase

import app.matchrequest.outgoing.OutgoingMatchRequestRepositoryImpl
import kotlinx.coroutines.flow.first

/**
 * Removes every cached sent match request; the list loads them again from the server.
 */
class ClearOutgoingMatchRequestsCacheUseCase internal constructor(
    private val repository: OutgoingMatchRequestRepositoryImpl,
) {
    suspend operator fun invoke() {
        repository.sourceOfTruth().first().forEach { repository.remove(it.chiffre) }
    }
}
