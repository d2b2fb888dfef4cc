/*
 * Implementations receive a single Boolean for each change and no other state.
 */
package dispatcher

/**
 * Told whether the app's own screens are in the background (a screen that interrupts them, the
 * paywall, is in front) or in the foreground again.
 */
interface ForegroundStateListener {
    fun setForeground(background: Boolean)
}
