/*
 * Cleanup contract for video calls, split into tearDown and release.
 */
package gc0

/**
 * Ends a running video call and frees the call engine when the app process ends.
 */
interface VideocallTeardownService {
    fun tearDown()
    fun release()
}
