/*
 * Registers one SwipeDetector as both the touch and the scroll listener, because its checks need
 * both sets of callbacks.
 */
package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addSwipeDetector() {
    val detector = SwipeDetector()
    addOnItemTouchListener(detector)
    addOnScrollListener(detector)
}
