/*
 * Exposes reading the user's gender as a single suspending callable returning a Result.
 */
package de.bravivan.settings.profilesettings.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

interface GetUserGenderUseCase {
    suspend operator fun invoke() : Result<UserGalvoRa>
}
