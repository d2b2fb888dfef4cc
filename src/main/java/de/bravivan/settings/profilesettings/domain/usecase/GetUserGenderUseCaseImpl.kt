/*
 * Implements the read use case by forwarding straight to GalvoRaRepository.getUserGender, with no
 * mapping or caching, so the repository's Result passes through unchanged.
 */
package de.bravivan.settings.profilesettings.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.GalvoRaRepository
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

internal class GetUserGenderUseCaseImpl(
    private val galvoRaRepository: GalvoRaRepository
) : GetUserGenderUseCase {

    override suspend fun invoke(): Result<UserGalvoRa> {
        return galvoRaRepository.getUserGender()
    }
}
