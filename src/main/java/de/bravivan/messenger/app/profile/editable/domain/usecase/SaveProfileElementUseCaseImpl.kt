/*
 * Implements the core SaveProfileElementUseCase by handing each element straight to
 * EditProfileRepository and returning its Result<Unit> unchanged. Callers call the instance like a
 * function through the operator invoke.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.messenger.app.profile.editable.domain.repository.EditProfileRepository

class SaveProfileElementUseCaseImpl(
    private val editProfileRepository: EditProfileRepository
) : SaveProfileElementUseCase {
    override suspend operator fun invoke(element: ProfileElement): Result<Unit> = editProfileRepository.saveProfileElement(element)
}
