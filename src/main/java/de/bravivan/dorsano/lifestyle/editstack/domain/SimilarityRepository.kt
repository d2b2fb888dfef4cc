/*
 * Domain port through which the lifestyle selection is saved; the data layer implements it.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain

import de.bravivan.core.models.Result

interface SimilarityRepository {
    /** Replaces the profile's lifestyles with these. */
    suspend fun updateLifestyles(lifestyles: Set<Long>): Result<Unit>
}
