/*
 * Small helpers for showing a view and titling the host activity.
 */
package app.fragment

import android.view.View
import androidx.fragment.app.Fragment

/** Shows the view by fading it in from transparent. */
fun View.fadeIn(durationMillis: Long = 300L) {
    // Alpha goes to zero before the view turns visible, so it never appears at full opacity first.
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(durationMillis).start()
}

/** Sets the host activity's title. */
fun Fragment.setScreenTitle(title: String) {
    activity?.title = title
}
