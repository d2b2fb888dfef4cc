/*
 * Declares the two Retrofit reads a video call needs: the caller's signaling identity and, for
 * each callee, the channel to join. Both wrap errors in ApiResult. The response classes require
 * userId, channelName and calleeSignalingId, while token may be missing and uid defaults to 0.
 */
package de.bravivan.videocall.data.remote

import de.bravivan.network.common.models.ApiError
import kotlinx.serialization.Serializable
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The video call's server calls. No file of the tree names their paths or answers; both are this
 * build's (the stand-in backend serves them).
 */
interface VideoCallApi {
    @GET("/videocall/signaling")
    @ServiceMethodMarker
    suspend fun getSignalingInformation(): ApiResult<SignalingInformationResponse, ApiError>

    /**
     * calleeChiffre fills the {chiffre} segment of the path.
     */
    @GET("/videocall/channel/{chiffre}")
    @ServiceMethodMarker
    suspend fun getChannelInformation(@Path("chiffre") calleeChiffre: String): ApiResult<RtcChannelInformationResponse, ApiError>
}

/** GET /videocall/signaling. */
@Serializable
data class SignalingInformationResponse(val userId: String, val token: String? = null)

/** GET /videocall/channel/{chiffre}. */
@Serializable
data class RtcChannelInformationResponse(
    val channelName: String,
    val token: String? = null,
    val uid: Int = 0,
    val calleeSignalingId: String
)
