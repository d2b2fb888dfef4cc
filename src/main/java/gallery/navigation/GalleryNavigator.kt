/*
 * Declares the contract for a navigator that shows own and partner galleries from the matching
 * fragment types, plus a Factory producing instances.
 */
package gallery.navigation

import de.bravivan.gallery.view.ownprofile.OwnGalleryFragment
import de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragment

abstract class GalleryNavigator {
    abstract fun showOwnGallery(fragment: OwnGalleryFragment)
    abstract fun showPartnerGallery(fragment: PartnerGalleryFragment)
    interface Factory {
        fun create(): GalleryNavigator
    }
}
