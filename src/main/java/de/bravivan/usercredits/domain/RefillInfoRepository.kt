/*
 * Contract for the match-unlock refill information, with failures returned as a Result error.
 */
package de.bravivan.usercredits.domain

import de.bravivan.contract.usercredits.domain.model.MatchUnlockRefillInfo
import de.bravivan.core.models.Result

interface RefillInfoRepository {
    suspend fun getConsumableRefillInfo(): Result<MatchUnlockRefillInfo>
}
