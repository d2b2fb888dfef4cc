/*
 * Fragment view helpers: reading a fragment's view, climbing the view tree for a snackbar parent,
 * and navigating with directions.
 */
package app.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * The fragment's view, or null before it was created or after it was destroyed.
 */
fun findFragmentView(fragment: Fragment): View? = fragment.view

/**
 * The parent a snackbar should be attached to: the nearest CoordinatorLayout, else the window's
 * content frame, else the outermost FrameLayout passed on the way up; null when there is none.
 */
fun View.findSuitableParent(): ViewGroup? {
    // Overwritten at each FrameLayout, so it ends as the one nearest the root. A view in
    // FrameLayout A inside FrameLayout B inside a LinearLayout returns B.
    var fallback: ViewGroup? = null
    var current: View? = this
    while (current != null) {
        if (current is CoordinatorLayout) return current
        if (current is FrameLayout) {
            if (current.id == android.R.id.content) return current
            fallback = current
        }
        // The safe cast ends the climb once the parent is null or not a View.
        current = current.parent as? View
    }
    return fallback
}

fun navigateTo(navController: NavController, directions: NavDirections) {
    navController.navigate(directions)
}
