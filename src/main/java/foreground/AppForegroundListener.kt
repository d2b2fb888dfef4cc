/*
 * Callback contract for app-wide foreground changes; true means the app is now in the foreground.
 */
package foreground

/**
 * Told by the app's foreground monitor whenever the whole app comes to the foreground or goes to
 * the background.
 */
interface AppForegroundListener {
    fun onAppForegroundStateChanged(isForeground: Boolean)
}
