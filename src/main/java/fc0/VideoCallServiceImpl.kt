/*
 * The service is itself the engine's event handler, handed to the provider, so engine callbacks
 * land here and go on to the current listener. The listener reference doubles as a call token:
 * endCall clears it, so a late join or engine event for an ended call reaches no one. join and
 * endCall are synchronized and share the joined flag.
 */
package fc0

import android.content.Context
import de.bravivan.contract.videocall.model.VideocallContact
import de.bravivan.videocall.domain.model.CalleeOnlineStatus
import de.bravivan.videocall.domain.usecase.QueryCalleeOnlineStatusUseCase
import gc0.VideocallTeardownService
import io.agora.rtc2.IRtcEngineEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A call first asks whether the callee is reachable, then joins the call's channel on the RTC engine,
 * whose events reach the current call's listener. Ending the process tears the call down and frees the
 * engine.
 */
class VideoCallServiceImpl(
    context: Context,
    engineFactory: CallEngine.Factory,
    private val queryCalleeOnlineStatusUseCase: QueryCalleeOnlineStatusUseCase,
    private val scope: CoroutineScope
) : IRtcEngineEventHandler(), VideoCallService, VideocallTeardownService {

    val rtcEngineProvider = RtcEngineProvider(context, engineFactory, this)

    /**
     * Volatile because engine callbacks may arrive on other threads and read it without the lock.
     */
    @Volatile
    private var listener: VideoCallService.Listener? = null
    private var joined = false
    private var query: Job? = null

    override fun startCall(callee: VideocallContact, listener: VideoCallService.Listener) {
        this.listener = listener
        query = scope.launch {
            when (val status = queryCalleeOnlineStatusUseCase(callee.userId)) {
                is CalleeOnlineStatus.Online -> join(status, listener)
                CalleeOnlineStatus.NotAvailable -> listener.onCalleeNotAvailable()
                CalleeOnlineStatus.Error -> listener.onError()
            }
        }
    }

    @Synchronized
    private fun join(status: CalleeOnlineStatus.Online, listener: VideoCallService.Listener) {
        // Identity check: if endCall or a newer startCall replaced the listener during the query,
        // this stale result joins nothing.
        if (this.listener !== listener) return
        val engine = rtcEngineProvider.get()
        engine.enableVideo()
        // A non-zero return is an engine error code; joined stays false, so endCall will not leave
        // a channel that was never entered.
        if (engine.joinChannel(status.channel.token, status.channel.channelName, status.channel.uid) == 0) {
            joined = true
        } else {
            listener.onError()
        }
    }

    @Synchronized
    override fun endCall() {
        // Cancelling stops a pending query; clearing the listener silences later engine callbacks.
        query?.cancel()
        listener = null
        if (joined) {
            joined = false
            rtcEngineProvider.get().leaveChannel()
        }
    }

    override fun tearDown() = endCall()

    /**
     * Release only drops the engine, so the next call builds a new one.
     */
    override fun release() = rtcEngineProvider.release()

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        listener?.onJoined(uid)
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        listener?.onCalleeJoined(uid)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        listener?.onCalleeLeft(uid)
    }

    override fun onError(err: Int) {
        listener?.onError()
    }
}
