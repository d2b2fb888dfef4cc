/*
 * Returns the repository's current catalogue without refreshing it. Only
 * UpdateProfileElementValuesUseCase refreshes it, and the bootstrap task calls that at start.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class GetProfileElementValuesUseCaseImpl(
    private val profileElementValuesRepository: ProfileElementValuesRepository,
) : GetProfileElementValuesUseCase {
    override fun invoke(): ProfileElementValues = profileElementValuesRepository.getProfileElementValues()
}
