/*
 * Creates a partner gallery navigator bound to one fragment and its NavController.
 */
package gallery.navigation2

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

interface PartnerGalleryNavigatorFactory {
    fun create(fragment: Fragment, navController: NavController): PartnerGalleryNavigatorImpl
}
