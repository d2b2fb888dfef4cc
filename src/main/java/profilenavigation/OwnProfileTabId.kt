/*
 * Exposes the resource ids of the own profile tab and of its gallery.
 */
package profilenavigation

import profile.R

/**
 * Ids of the own profile tab (its bottom navigation item and destination) and of its gallery.
 */
object OwnProfileTabId {
    val ID: Int = R.id.myProfileFragment
    val GALLERY: Int = R.id.editGalleryFragment
}
