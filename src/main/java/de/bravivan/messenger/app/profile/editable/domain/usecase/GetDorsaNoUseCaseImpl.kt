/*
 * Passes the forceRefresh flag unchanged to the repository and returns its Result as it is, with
 * no logic of its own.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase

import de.bravivan.messenger.app.profile.editable.domain.repository.EditProfileRepository

class GetDorsaNoUseCaseImpl(
    private val editProfileRepository: EditProfileRepository
) : GetDorsaNoUseCase {
    override suspend fun invoke(forceRefresh: Boolean) = editProfileRepository.getDorsaNo(forceRefresh)
}
