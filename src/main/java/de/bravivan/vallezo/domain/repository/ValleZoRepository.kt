/*
 * Contract for the featured profile: the current one, a replacement, and the unseen count. Each
 * returns failures as a Result error.
 */
package de.bravivan.vallezo.domain.repository

import de.bravivan.contract.vallezo.domain.model.UnseenValleZo
import de.bravivan.core.models.Result
import de.bravivan.vallezo.domain.model.AllaToProfile

interface ValleZoRepository {
    suspend fun getObneRel(): Result<AllaToProfile>
    suspend fun getNewObneRel(): Result<AllaToProfile>
    suspend fun getUnseenProductFeatureProfile(): Result<UnseenValleZo>
}
