/*
 * Stops a RecyclerView drag that starts at an angle to the list's only scroll axis. Touch
 * interception records the tracked pointer's start point and its distance moved. The scroll
 * callbacks read that distance when the list goes from idle to dragging and call stopScroll if the
 * off-axis motion is larger. Both roles share these fields, so one instance must serve as both
 * listeners, as addSwipeDetector arranges.
 */
package app.ui.recycler

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.flow.Logger
import kotlin.math.abs

class SwipeDetector : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * -1 means no pointer has been seen yet, so MOVE events are ignored until a DOWN arrives.
     */
    private var pointerId: Int = -1

    private var startX: Int = 0

    private var startY: Int = 0

    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    private var deltaX: Int = 0

    private var deltaY: Int = 0

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        Logger.log()
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index: Int = e.actionIndex
                pointerId = e.getPointerId(index)
                // Adding 0.5 before toInt rounds positive coordinates to the nearest pixel, so
                // 12.6 becomes 13. A second finger replaces the tracked pointer and the origin.
                startX = (e.getX(index) + 0.5f).toInt()
                startY = (e.getY(index) + 0.5f).toInt()

            }

            MotionEvent.ACTION_DOWN -> {
                pointerId = e.getPointerId(0)
                startX = (e.x + 0.5f).toInt()
                startY = (e.y + 0.5f).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val index: Int = e.findPointerIndex(pointerId)

                // The deltas freeze once dragging starts, so they describe the motion that began
                // the drag.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val x: Int = (e.getX(index) + 0.5f).toInt()
                    val y: Int = (e.getY(index) + 0.5f).toInt()
                    deltaX = x - startX
                    deltaY = y - startY
                }
            }
        }
        // Returning false never claims the gesture, so RecyclerView keeps handling every event
        // itself.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        Logger.log()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState: Int = scrollState

        scrollState = newState

        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            recyclerView.layoutManager?.apply {
                val isHorizontal: Boolean = canScrollHorizontally()

                val isVertical: Boolean = canScrollVertically()

                // Lists that scroll on both axes or on neither are never stopped. For example, a
                // vertical list with deltaX 30 and deltaY 10 is stopped.
                if (isHorizontal != isVertical) {
                    // Stop a drag that runs mostly against the list's scroll axis.
                    if ((isHorizontal && abs(deltaY) > abs(deltaX)) ||
                        (isVertical && abs(deltaX) > abs(deltaY))
                    ) {
                        recyclerView.stopScroll()
                    }
                }
            }
        }
    }
}
