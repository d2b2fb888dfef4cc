/*
 * View lookups for snackbar placement and NavController wrappers that only forward to navigate.
 */
package extensions

import android.os.Bundle
import android.view.View
import android.view.ViewParent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * The fragment's view, or null before it was created or after it was destroyed.
 */
fun Fragment.findView(): View? = view

/**
 * The closest coordinator layout around this view, itself included, where a snackbar can settle.
 */
fun View.findSnackbarContainer(): View? {
    // Starts at the view itself if it is a ViewGroup, else at its parent.
    var current: ViewParent? = this as? ViewParent ?: parent
    if (this is CoordinatorLayout) return this
    // Walks up to the root: a view in a FrameLayout inside a CoordinatorLayout gets that
    // CoordinatorLayout, and a tree without one gets null.
    while (current != null) {
        if (current is CoordinatorLayout) return current
        current = current.parent
    }
    return null
}

/**
 * Same as navigate(directions); these wrappers add no behaviour.
 */
fun NavController.navigateToDirections(directions: NavDirections) {
    navigate(directions)
}

fun NavController.navigateWithArgs(destinationId: Int, args: Bundle) {
    navigate(destinationId, args)
}

fun NavController.navigateTo(destinationId: Int) {
    navigate(destinationId)
}
