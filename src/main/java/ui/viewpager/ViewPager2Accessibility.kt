/*
 * Makes a ViewPager2 scroll to whichever page gains accessibility focus.
 */
package ui.viewpager

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.applyAccessibilityFix() {
    // This treats the first child as the pager's internal RecyclerView; if it is not one, nothing
    // is installed.
    val view = getChildAt(0) as? RecyclerView
    view?.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onRequestSendAccessibilityEvent(
            host: ViewGroup,
            child: View,
            event: AccessibilityEvent,
        ): Boolean {
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                // Finds the focused page's position; with no layout manager this is null and no
                // scroll happens.
                val pageIndex = view.layoutManager?.getPosition(child)
                if (pageIndex != null) {
                    setCurrentItem(pageIndex, true)
                }
            }
            // The event is still passed on, so normal accessibility handling continues.
            return super.onRequestSendAccessibilityEvent(host, child, event)
        }
    }
}
