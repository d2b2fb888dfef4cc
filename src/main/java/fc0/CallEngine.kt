/*
 * Puts the RTC engine behind an interface; its Factory takes the event handler at creation, so an
 * engine reports to one handler for its whole life.
 */
package fc0

import android.content.Context
import android.view.View
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * The calls the app makes on the RTC engine (Agora's `RtcEngine` members of the same names); the engine
 * reports to the [IRtcEngineEventHandler] it was created with.
 */
interface CallEngine {
    /**
     * The Int results are engine status codes; the call service treats 0 from joinChannel as
     * success.
     */
    fun setVideoEncoderConfiguration(config: VideoEncoderConfiguration): Int
    fun createRendererView(context: Context): View
    fun setupLocalVideo(canvas: VideoCanvas?): Int
    fun setupRemoteVideo(canvas: VideoCanvas?): Int
    fun enableVideo(): Int
    fun joinChannel(token: String?, channelName: String, uid: Int): Int
    fun leaveChannel(): Int

    fun interface Factory {
        fun create(context: Context, handler: IRtcEngineEventHandler): CallEngine
    }
}
