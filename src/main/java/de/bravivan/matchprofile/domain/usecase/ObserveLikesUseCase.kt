/*
 * Returns the repository's like flow for the pair formed by the current user's chiffre and a
 * partner chiffre.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import messaging.data2.LikesRepository

class ObserveLikesUseCase(private val likesRepository: LikesRepository, private val getChiffre: GetUserChiffreUseCase) {
    /**
     * The user's chiffre is looked up again on every call rather than stored in this class.
     */
    operator fun invoke(partnerChiffre: String) = likesRepository.getLikeFlowForPartner(getChiffre(), partnerChiffre)
}
