/*
 * A single callback that takes no arguments and returns nothing.
 */
package core

/**
 * Told once the user's data is loaded after a login, to set up the app shortcuts for that user.
 */
interface ShortcutsOnLoginListener {
    fun onLogin()
}
