/*
 * Pops the top entry of the activity's fragment back stack. popBackStack is asynchronous, so the
 * pop happens after this method returns.
 */
package navigation

import androidx.fragment.app.FragmentActivity
import de.bravivan.messenger.photo.background.domain.model.BackgroundImage

/** Leaves the background image picker once the picked image is saved. */
class BackgroundImageNavigator {
    fun navigateToMessanger(savedBackgroundImage: BackgroundImage, activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStack()
    }
}
