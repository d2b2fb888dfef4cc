/*
 * Factory contract that builds an OwnGalleryNavigator bound to a given fragment and NavController.
 */
package gallery.ownprofile.navigation

import androidx.navigation.NavController
import androidx.fragment.app.Fragment

interface OwnGalleryNavigatorFactory {
    fun create(fragment: Fragment, navController: NavController): OwnGalleryNavigator
}
