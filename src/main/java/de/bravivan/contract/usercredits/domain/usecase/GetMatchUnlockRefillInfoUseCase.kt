/*
 * Suspending contract that returns MatchUnlockRefillInfo in a Result, where both the info and its
 * inner Date may be null.
 */
package de.bravivan.contract.usercredits.domain.usecase

import de.bravivan.contract.usercredits.domain.model.MatchUnlockRefillInfo
import de.bravivan.core.models.Result

interface GetMatchUnlockRefillInfoUseCase {
    suspend operator fun invoke(): Result<MatchUnlockRefillInfo?>
}
