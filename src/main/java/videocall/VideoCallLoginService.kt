/*
 * One fire-and-forget login call without a result or callback.
 */
package videocall

/**
 * Signs the member in at the video call service, so that calls can reach them.
 */
interface VideoCallLoginService {
    fun login()
}
