/*
 * Forwards a callee id to the repository's channel lookup and returns that result unchanged.
 */
package de.bravivan.videocall.domain.usecase

import callrepository.RtcChannelInformationRepository
import de.bravivan.videocall.domain.model.RtcChannelInformation

/**
 * The channel of a call to the member [calleeUserId].
 */
class GetRtcChannelInformationUseCase(private val rtcChannelInformationRepository: RtcChannelInformationRepository) {
    /**
     * Null means no channel was found; the online-status query turns that into Error.
     */
    suspend operator fun invoke(calleeUserId: String): RtcChannelInformation? =
        rtcChannelInformationRepository.getChannelInformation(calleeUserId)
}
