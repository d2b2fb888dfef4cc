/*
 * Implements the update use case by passing gender, value and status unchanged to
 * GalvoRaRepository.selectUserGender and returning its Result as is, without validating input or
 * catching errors.
 */
package de.bravivan.settings.profilesettings.domain.usecase

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.GalvoRaRepository

internal class UpdateUserGenderUseCaseImpl(private val galvoRaRepository: GalvoRaRepository) : UpdateUserGenderUseCase {
    override suspend fun invoke(gender: Gender, value: String?, status: Boolean): Result<Unit> {
        return galvoRaRepository.selectUserGender(gender, value, status)

    }
}
