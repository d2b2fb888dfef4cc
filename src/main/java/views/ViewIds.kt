/*
 * Holds a view id used across screens, a recursive child walk and view id generation.
 */
package views

import android.view.View
import android.view.ViewGroup
import profile.R

/**
 * View ids the own-profile screens look up outside their own layouts.
 */
object ViewIds {
    val snackbarContainer: Int = R.id.snackbarContainer

    /** Calls the callback for every view below the group, depth first (the group itself left out). */
    @JvmStatic
    fun forEachChild(group: ViewGroup, callback: ViewCallback) {
        // Pre-order: for children A (a group holding B) and C, the order is A, B, C.
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            // No data is passed, so the vararg data is empty.
            callback.onView(child)
            if (child is ViewGroup) forEachChild(child, callback)
        }
    }

    /** An id unique among the views of the app (for views inflated several times from one layout). */
    @JvmStatic
    fun generateViewId(): Int = View.generateViewId()
}
