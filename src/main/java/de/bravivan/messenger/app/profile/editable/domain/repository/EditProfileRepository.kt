/*
 * Contract for fetching the DorsaNoWrapper, with forceRefresh defaulting to false. It also saves
 * one ProfileElement with a Unit result and resets with no return value.
 */
package de.bravivan.messenger.app.profile.editable.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper

interface EditProfileRepository {
    suspend fun getDorsaNo(forceRefresh: Boolean = false): Result<DorsaNoWrapper>

    suspend fun saveProfileElement(element: ProfileElement): Result<Unit>

    fun reset()
}
