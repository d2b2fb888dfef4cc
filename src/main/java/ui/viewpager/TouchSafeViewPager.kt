/*
 * A ViewPager that catches IllegalArgumentException from the base touch handling. It logs the
 * exception and returns false, so the event is treated as unhandled instead of crashing.
 */
package ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import logging.Logger

open class TouchSafeViewPager(
    context: Context,
    attrs: AttributeSet?,
) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            Logger.log(e)
            // With false, the pager does not take this gesture from its children.
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            Logger.log(e)
            false
        }
    }
}
