/*
 * Holds the outgoing call's state and both preview streams as LiveData and receives
 * VideoCallService callbacks. startCall sets ESTABLISHING, or ERROR without a callee, and
 * registers the model as listener. The callbacks then post the streams and state changes.
 * closeCall only asks the attached view to finish. Ending the service call happens in
 * onActivityFinished.
 */
package wc0

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.bravivan.contract.videocall.model.VideocallContact
import de.bravivan.videocall.domain.model.CallState
import fc0.VideoCallService

/**
 * The outgoing call: it rings while the callee has not joined, then shows both streams; the callee
 * leaving or the member closing ends it.
 */
class VideoCallViewModel(private val videoCallService: VideoCallService) : ViewModel(), VideoCallService.Listener {

    interface Listener {
        fun finish()
    }

    enum class StreamType { LOCAL, REMOTE }

    data class VideoStream(val type: StreamType, val uid: Int)

    private val _localPreview = MutableLiveData<VideoStream?>()
    private val _remotePreview = MutableLiveData<VideoStream?>()
    private val _callState = MutableLiveData<CallState>()
    val localPreview: LiveData<VideoStream?> = _localPreview
    val remotePreview: LiveData<VideoStream?> = _remotePreview
    val callState: LiveData<CallState> = _callState

    private var view: Listener? = null

    /**
     * Keeps a strong reference until onCleared drops it.
     */
    fun setView(view: Listener) {
        this.view = view
    }

    fun startCall(callee: VideocallContact?) {
        if (callee == null) {
            // A null callee never reaches the service, so no callbacks follow.
            _callState.value = CallState.ERROR
            return
        }
        _callState.value = CallState.ESTABLISHING
        // Registers this model as listener, so every later state change arrives through the
        // overrides below.
        videoCallService.startCall(callee, this)
    }

    fun closeCall() {
        view?.finish()
    }

    fun onActivityFinished() {
        // Ends the service call before publishing ENDED, with setValue, so this runs on the main
        // thread.
        videoCallService.endCall()
        _callState.value = CallState.ENDED
    }

    override fun onJoined(uid: Int) {
        // Callbacks use postValue, so they may arrive on any thread.
        _localPreview.postValue(VideoStream(StreamType.LOCAL, uid))
    }

    override fun onCalleeJoined(uid: Int) {
        _remotePreview.postValue(VideoStream(StreamType.REMOTE, uid))
        _callState.postValue(CallState.ESTABLISHED)
    }

    override fun onCalleeLeft(uid: Int) {
        _remotePreview.postValue(null)
        // Clears the remote preview and ends the call, so the callee leaving stops the screen's
        // remote stream.
        _callState.postValue(CallState.ENDED)
    }

    override fun onCalleeNotAvailable() {
        _callState.postValue(CallState.CALLEE_NOT_AVAILABLE)
    }

    override fun onError() {
        _callState.postValue(CallState.ERROR)
    }

    override fun onCleared() {
        // Drops the view so the cleared model no longer holds the screen.
        view = null
    }
}
