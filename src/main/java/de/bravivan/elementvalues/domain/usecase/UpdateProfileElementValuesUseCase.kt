/*
 * Suspends while the repository refreshes the catalogue, then returns its Result. The bootstrap
 * task turns an Error into a BootstrapState.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class UpdateProfileElementValuesUseCase(
    private val profileElementValuesRepository: ProfileElementValuesRepository,
) {
    suspend operator fun invoke(): Result<ProfileElementValues> =
        profileElementValuesRepository.updateProfileElementValues()
}
