/*
 * Saves a like for a conversation partner under the current user's id.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import messaging.data2.LikesRepository

class StoreLikeUseCase(private val likesRepository: LikesRepository, private val getUserId: GetUserChiffreUseCase) {
    suspend operator fun invoke(partnerId: String, like: Like) {
        // getUserId is called fresh on every invoke, so the id is never cached here.
        likesRepository.saveLike(getUserId(), partnerId, like)
    }
}
