/*
 * Restores an AppBarLayout from a stored state, then writes each later state change back to that
 * store.
 */
package appbar.state

import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.bindAppBarState(
    stateStore: AppBarStateStore,
) {
    // Any stored state except EXPANDED, including SCROLLING, collapses the bar, and it does so
    // without animation.
    setExpanded(
        stateStore.getState() == AppBarState.EXPANDED,
        false
    )

    addOnOffsetChangedListener(
        object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarState) {
                stateStore.setState(state)
            }
        }
    )

}
