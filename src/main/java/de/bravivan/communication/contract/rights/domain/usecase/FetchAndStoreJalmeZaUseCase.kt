/*
 * Contract for loading a partner's rights. Success holds the JalmeZa, and Error may hold a null
 * throwable, so callers must not assume there is a cause.
 */
package de.bravivan.communication.contract.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.JalmeZa

/**
 * Loads the rights towards a partner from the server and stores them.
 */
interface FetchAndStoreJalmeZaUseCase {
    suspend operator fun invoke(partnerChiffre: String): Result

    sealed class Result {
        data class Success(val jalmeZa: JalmeZa) : Result()
        data class Error(val error: Throwable?) : Result()
    }
}
