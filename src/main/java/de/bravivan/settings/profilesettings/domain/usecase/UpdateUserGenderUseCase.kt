/*
 * Exposes updating the user's gender, with an optional value and a status flag, as one suspending
 * callable.
 */
package de.bravivan.settings.profilesettings.domain.usecase

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result

interface UpdateUserGenderUseCase {
    suspend operator fun invoke(gender: Gender, value: String?, status: Boolean): Result<Unit>
}
