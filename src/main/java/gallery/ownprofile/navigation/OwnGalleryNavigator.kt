/*
 * Maps gallery navigation events to actions on a fragment. Close first tries to go up in the
 * NavController and otherwise falls back to the activity's back-press dispatcher.
 */
package gallery.ownprofile.navigation

import androidx.navigation.NavController
import androidx.fragment.app.Fragment
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryNavigationEvent

class OwnGalleryNavigator(
    private val fragment: Fragment,
    private val navController: NavController
) {
    fun onNavigationEvent(navigationEvent: OwnGalleryNavigationEvent) {
        when(navigationEvent) {
            OwnGalleryNavigationEvent.Close -> closeFragment()
        }
    }

    private fun closeFragment() {
        // navigateUp returns false when there is nothing to go up to. If the fragment has no
        // activity, the null-safe calls make the fallback do nothing.
        if(!navController.navigateUp()) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
