/*
 * Fetches a call channel anew on every request. The signaling sign-in is cached after its first
 * successful load and kept until refresh() clears it.
 */
package callrepository

import de.bravivan.videocall.data.remote.VideoCallApi
import de.bravivan.videocall.domain.model.RtcChannelInformation
import de.bravivan.videocall.domain.model.SignalingInformation
import network.result.ApiResult

/**
 * Both video call repositories over the server's video call calls.
 */
class VideoCallRepositoryImpl(private val api: VideoCallApi) :
    RtcChannelInformationRepository, SignalingInformationRepository {

    /**
     * Volatile makes a value written on one thread visible to readers on other threads.
     */
    @Volatile
    private var signalingInformation: SignalingInformation? = null

    /**
     * Any non-success result gives null, and the channel is never stored.
     */
    override suspend fun getChannelInformation(calleeUserId: String): RtcChannelInformation? =
        (api.getChannelInformation(calleeUserId) as? ApiResult.Success)?.entity?.let {
            RtcChannelInformation(it.channelName, it.token, it.uid, it.calleeSignalingId)
        }

    /**
     * Only a successful load is stored, so after a failure the call returns null and the next call
     * tries the server again.
     */
    override suspend fun getSignalingInformation(): SignalingInformation? = signalingInformation
        ?: (api.getSignalingInformation() as? ApiResult.Success)?.entity
            ?.let { SignalingInformation(it.userId, it.token) }
            ?.also { signalingInformation = it }

    override fun refresh() {
        signalingInformation = null
    }
}
