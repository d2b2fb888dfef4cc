/*
 * Launches a coroutine in the injected scope that fetches the signaling information and passes its
 * token and user id to the RtmClient.
 */
package videocall

import callrepository.SignalingInformationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rtm.RtmClient

/**
 * Signs the member in at the signaling service with her sign-in information from the server.
 */
class VideoCallLoginServiceImpl(
    private val signalingInformationRepository: SignalingInformationRepository,
    private val rtmClient: RtmClient,
    private val scope: CoroutineScope
) : VideoCallLoginService {
    override fun login() {
        scope.launch {
            // A null result skips the login without notice; login() itself returns before any of
            // this finishes.
            signalingInformationRepository.getSignalingInformation()?.let { rtmClient.login(it.token, it.userId) }
        }
    }
}
