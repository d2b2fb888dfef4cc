/*
 * The single source of the profile element catalogue. The get functions read what is held now, and
 * only updateProfileElementValues suspends to refresh it.
 */
package de.bravivan.elementvalues.domain

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues

interface ProfileElementValuesRepository {
    fun areElementValuesAvailable(): Boolean

    fun getLifestyleCategories(): List<LifestyleCategory>

    /**
     * Takes an Int id; GetLifestyleCategoryUseCaseImpl narrows a Long to this.
     */
    fun getLifestyleCategoryById(id: Int): LifestyleCategory?

    fun getProfileElementValues(): ProfileElementValues

    fun getSupportedLifestyleCategories(): List<LifestyleCategory>

    suspend fun updateProfileElementValues(): Result<ProfileElementValues>
}
