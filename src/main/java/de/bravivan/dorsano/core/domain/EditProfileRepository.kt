/*
 * Declares loading the own profile with its info, saving one element, both as Result, and a
 * synchronous reset.
 */
package de.bravivan.dorsano.core.domain

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.dorsano.core.domain.model.ProfileElement

interface EditProfileRepository {
    suspend fun getDorsaNo(): Result<DorsaNoWrapper>

    suspend fun saveProfileElement(element: ProfileElement): Result<Unit>

    fun reset()
}
