package loginhandler

/**
 * Defines the success tracking for login.
 *
 * This interface is responsible for tracking login success events.
 */
internal interface LoginSuccessEventTracker {

    /**
     * Tracks a successful login event.
     */
    fun trackSuccess()
}
