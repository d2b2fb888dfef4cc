/*
 * Opens the rating intro dialog on a given fragment manager.
 */
package rating

import androidx.fragment.app.FragmentManager
import app.binding.AppRatingIntroDialog

/** Shows the app rating flow's first dialog on demand (for the dialog preview). */
class RatingDebugContract {
    fun showRatingDialog(fragmentManager: FragmentManager) {
        // The tag names the dialog, so it can be found again in the fragment manager.
        AppRatingIntroDialog().show(fragmentManager, "AppRatingIntroDialog")
    }
}
