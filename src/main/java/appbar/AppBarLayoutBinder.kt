/*
 * Delegates to the bindAppBarState extension, so any change to the binding belongs in that
 * extension rather than here.
 */
package appbar

import appbar.state.AppBarStateStore
import appbar.state.bindAppBarState
import com.google.android.material.appbar.AppBarLayout

/** Keeps an app bar's expanded or collapsed state in the screen's view model. */
object AppBarLayoutBinder {
    fun bindToViewModel(appBarLayout: AppBarLayout, stateStore: AppBarStateStore) {
        appBarLayout.bindAppBarState(stateStore)
    }
}
