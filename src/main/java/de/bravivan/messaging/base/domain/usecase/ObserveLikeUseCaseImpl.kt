/*
 * Returns the repository's like flow for the current user and the given partner. The user id comes
 * from GetUserChiffreUseCase, which is read on each invoke and not when the flow is collected.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.usecase.ObserveLikeUseCase
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import messaging.data2.LikesRepository

class ObserveLikeUseCaseImpl(private val likesRepository: LikesRepository, private val getUserId: GetUserChiffreUseCase) :
    ObserveLikeUseCase {
    override operator fun invoke(partnerId: String) = likesRepository.getLikeFlowForPartner(getUserId(), partnerId)
}
