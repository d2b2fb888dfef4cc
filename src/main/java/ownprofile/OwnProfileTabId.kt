package ownprofile

import profile.R

/**
 * Id of the own profile tab (its bottom navigation item and destination).
 */
object OwnProfileTabId {
    val ID: Int = R.id.myProfileFragment
}
