/*
 * Declares the suspending data source for the user's gender: one read returning a UserGalvoRa and
 * one write taking gender, value and status.
 */
package de.bravivan.settings.profilesettings.domain

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

interface GalvoRaRepository {
    suspend fun getUserGender(): Result<UserGalvoRa>
    suspend fun selectUserGender(gender: Gender, value: String?, status: Boolean): Result<Unit>
}
