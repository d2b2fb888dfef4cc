/*
 * Saves a profile element by handing it directly to EditProfileRepository.saveProfileElement. The
 * repository's Result, whether success or failure, is returned as it is.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.EditProfileRepository
import de.bravivan.dorsano.core.domain.model.ProfileElement

class SaveProfileElementUseCaseImpl(
    private val editProfileRepository: EditProfileRepository
) : SaveProfileElementUseCase {

    override suspend operator fun invoke(element: ProfileElement): Result<Unit> =
        editProfileRepository.saveProfileElement(element)
}
