// Stand-in for Agora's RTC engine (a device-bound native video engine that can't run here).
package stubs.videocall

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import fc0.CallEngine
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * Keeps what the app sets (encoder configuration, local and remote canvas, the joined channel) and
 * reports joining and leaving to its handler, as the engine does; it opens no connection, so no other
 * member ever joins its channels. Renderer views are plain views.
 */
class StandInCallEngine(private val handler: IRtcEngineEventHandler) : CallEngine {
    private val main = Handler(Looper.getMainLooper())

    var videoEncoderConfiguration: VideoEncoderConfiguration? = null
        private set
    var localCanvas: VideoCanvas? = null
        private set
    var remoteCanvas: VideoCanvas? = null
        private set
    var videoEnabled = false
        private set
    var channel: String? = null
        private set

    override fun setVideoEncoderConfiguration(config: VideoEncoderConfiguration): Int {
        videoEncoderConfiguration = config
        return 0
    }

    override fun createRendererView(context: Context): View = View(context)

    override fun setupLocalVideo(canvas: VideoCanvas?): Int {
        localCanvas = canvas
        return 0
    }

    override fun setupRemoteVideo(canvas: VideoCanvas?): Int {
        remoteCanvas = canvas
        return 0
    }

    override fun enableVideo(): Int {
        videoEnabled = true
        return 0
    }

    override fun joinChannel(token: String?, channelName: String, uid: Int): Int {
        if (channel != null) return ERR_REFUSED
        channel = channelName
        // Agora assigns a uid of its own when given 0; here that uid is always LOCAL_UID.
        val ownUid = if (uid != 0) uid else LOCAL_UID
        // The elapsed time is always 0, and the callback runs on the main looper, whereas Agora
        // calls its event handler on its own threads.
        main.post { handler.onJoinChannelSuccess(channelName, ownUid, 0) }
        return 0
    }

    override fun leaveChannel(): Int {
        if (channel == null) return 0
        channel = null
        main.post { handler.onLeaveChannel(IRtcEngineEventHandler.RtcStats()) }
        return 0
    }

    companion object {
        /** The engine's own uid when the app lets it pick one. */
        const val LOCAL_UID = 1
        /** Agora's "request refused" error code (a second join while in a channel). */
        const val ERR_REFUSED = -5

        val FACTORY = CallEngine.Factory { _, handler -> StandInCallEngine(handler) }
    }
}
