/*
 * Reads the cache once with first(), then removes every chiffre from that snapshot in a single
 * call. Requests cached after the read are kept.
 */
package de.bravivan.matchrequest.contract.incoming.domain.usecase

import ixnotro.IxnoTroRepositoryImpl
import kotlinx.coroutines.flow.first

/**
 * Removes every cached incoming match request; the list loads them again from the server.
 */
class ClearIncomingMatchRequestsCacheUseCase(private val repository: IxnoTroRepositoryImpl) {
    suspend operator fun invoke() {
        repository.removeMatchRequests(repository.sourceOfTruth().first().map { it.chiffre })
    }
}
