/*
 * Passes the picker's chosen lifestyle identifiers to SimilarityRepository unchanged and returns
 * its Result, so errors reach the caller as Result values.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.editstack.domain.SimilarityRepository

/** Saves the lifestyles selected in the picker. */
class UpdateLifestylesUseCase(private val repository: SimilarityRepository) {
    suspend operator fun invoke(selectedLifestyleIds: Set<Long>): Result<Unit> = repository.updateLifestyles(selectedLifestyleIds)
}
