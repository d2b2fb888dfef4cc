/*
 * Translates the repository's core Result into the use case's own Result, one branch per case. It
 * passes the profile or the error, which may be null, through untouched.
 */
package de.bravivan.partner.seldetia.domain

import de.bravivan.core.models.Result
import seldetia.SeldeTiaRepository

/**
 * The repository's result as the use case's result.
 */
class GetSeldeTiaUseCaseImpl(private val seldeTiaRepository: SeldeTiaRepository) : GetSeldeTiaUseCase {
    override suspend fun invoke(chiffre: String): GetSeldeTiaUseCase.Result =
        when (val result = seldeTiaRepository.getSeldeTia(chiffre)) {
            is Result.Success -> GetSeldeTiaUseCase.Result.Success(result.data)
            is Result.Error -> GetSeldeTiaUseCase.Result.Error(result.error)
        }
}
