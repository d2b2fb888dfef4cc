/*
 * Saves a like locally under the current user's chiffre, fetched anew on every call, together with
 * the partner's chiffre.
 */
package de.bravivan.communication.likes.domain.usecase

import de.bravivan.communication.likes.domain.model.Like
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import repository.LikesRepository

class StoreLikeUseCase(private val likesRepository: LikesRepository, private val getChiffre: GetUserChiffreUseCase) {
    operator fun invoke(partnerChiffre: String, like: Like) {
        likesRepository.saveLike(getChiffre(), partnerChiffre, like)
    }
}
