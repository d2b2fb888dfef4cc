/*
 * Turns scroll callbacks of a NestedScrollView into a StateFlow that starts as false and is
 * recomputed on every scroll change.
 */
package soldafen.view

import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tells whether the scroll view shows its end; a view that can scroll no further down counts as
 * scrolled to the end.
 */
open class ScrollListener : NestedScrollView.OnScrollChangeListener {
    private val mutableScrolledToEnd = MutableStateFlow(false)
    val scrolledToEnd: StateFlow<Boolean> = mutableScrolledToEnd.asStateFlow()

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // canScrollVertically(1) asks whether the view can still move down, so its negation is
        // true at the bottom; the StateFlow emits only when the value changes.
        mutableScrolledToEnd.value = !view.canScrollVertically(1)
    }
}
