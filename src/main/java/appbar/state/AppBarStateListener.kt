/*
 * Turns AppBarLayout offset callbacks into EXPANDED, COLLAPSED or SCROLLING, and tells subclasses
 * only when that state changes.
 */
package appbar.state

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    private var state = AppBarState.EXPANDED

    override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
        if (layout == null) return

        // An offset of 0 means expanded; with a scroll range of 200, an offset of -80 gives
        // SCROLLING and -200 gives COLLAPSED.
        val newState =
            if (i == 0) AppBarState.EXPANDED
            else if (abs(i) >= layout.totalScrollRange) AppBarState.COLLAPSED
            else AppBarState.SCROLLING

        if (newState != state) {
            state = newState
            onStateChanged(layout, newState)
        }
    }

    abstract fun onStateChanged(layout: AppBarLayout?, state: AppBarState)
}
