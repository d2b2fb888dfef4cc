/*
 * A fun interface, so callers can pass a lambda that takes the new foreground flag.
 */
package interceptor

/**
 * Told when a screen that interrupts the app's own flow (the paywall) comes to and leaves the
 * foreground.
 */
fun interface ForegroundStateListener {
    fun onForegroundChanged(isForeground: Boolean)
}
