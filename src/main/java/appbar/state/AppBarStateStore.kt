/*
 * Holds the current app bar state so that it can be restored later.
 */
package appbar.state

interface AppBarStateStore {
    fun setState(state: AppBarState)

    fun getState(): AppBarState
}
