/*
 * A contract with its own sealed Result, so callers match either Success with the profile or Error
 * with a cause that may be null.
 */
package de.bravivan.partner.seldetia.domain

import de.bravivan.partner.seldetia.domain.model.SeldeTia

/**
 * Loads a partner's short profile by chiffre.
 */
interface GetSeldeTiaUseCase {
    suspend operator fun invoke(chiffre: String): Result

    sealed class Result {
        data class Success(val seldeTia: SeldeTia) : Result()
        data class Error(val error: Throwable?) : Result()
    }
}
