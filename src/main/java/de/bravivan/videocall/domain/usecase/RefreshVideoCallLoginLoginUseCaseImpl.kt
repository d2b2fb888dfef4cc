/*
 * Runs two steps in a fixed order: reload the signaling sign-in data, then log in again.
 */
package de.bravivan.videocall.domain.usecase

import callrepository.SignalingInformationRepository
import videocall.VideoCallLoginService

/**
 * Signs the member in at the signaling service again with freshly loaded sign-in information.
 */
class RefreshVideoCallLoginLoginUseCaseImpl(
    private val signalingInformationRepository: SignalingInformationRepository,
    private val videoCallLoginService: VideoCallLoginService
) {
    /**
     * Not a suspend function: it returns only after both calls have returned, refresh first.
     */
    operator fun invoke() {
        signalingInformationRepository.refresh()
        videoCallLoginService.login()
    }
}
