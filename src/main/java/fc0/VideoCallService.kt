/*
 * The contract between the call screen and the engine-backed service; the listener receives the
 * call's progress.
 */
package fc0

import de.bravivan.contract.videocall.model.VideocallContact

/**
 * Places and ends the member's outgoing video call on the RTC engine.
 */
interface VideoCallService {
    fun startCall(callee: VideocallContact, listener: Listener)
    fun endCall()

    interface Listener {
        fun onJoined(uid: Int)
        fun onCalleeJoined(uid: Int)
        fun onCalleeLeft(uid: Int)
        fun onCalleeNotAvailable()
        fun onError()
    }
}
