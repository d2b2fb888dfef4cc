/*
 * Loads the attributes offered for one gender and passes the repository's Result through
 * unchanged, errors included.
 */
package de.bravivan.diversity.domain

import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.domain.model.DiversityQuameTra

class LoadGenderAttributesUseCase(
    private val repository: GenderAttributesRepository
) {
    suspend operator fun invoke(gender: Gender): Result<List<DiversityQuameTra>> = repository.loadGenderAttributes(gender)
}
