/*
 * Declares a suspending read of the profile information that reports failure as a Result error.
 */
package de.bravivan.user.domain.repository

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result

interface ProfileInformationRepository {
    suspend fun getProfileInformation(): Result<ProfileInformation>
}
