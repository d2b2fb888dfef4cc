package gallery.ownprofile.navigation

import D2.o_2
import androidx.fragment.app.Fragment

interface OwnGalleryNavigatorFactory {
    /**
     * Builds a navigator bound to one fragment and its controller; callers pass a fresh pair per
     * screen.
     */
    fun create(fragment: Fragment, navController: o_2): OwnGalleryNavigator
}
