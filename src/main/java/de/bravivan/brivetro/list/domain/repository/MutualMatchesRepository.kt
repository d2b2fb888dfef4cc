/*
 * Defines loading of mutual-match photos as a Result and saving a mutual-match timestamp given as
 * a Long.
 */
package de.bravivan.brivetro.list.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto

interface MutualMatchesRepository {
    suspend fun getMutualMatches(): Result<List<MutualMatchPhoto>>
    suspend fun saveMutualMatchTimestamp(timestamp: Long)
}
