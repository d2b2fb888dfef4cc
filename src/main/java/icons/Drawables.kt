/*
 * Gives the close drawable's resource id as the navigation icon.
 */
package icons

import resources.R

/**
 * Toolbar icons of the full-screen pages.
 */
object Drawables {
    val navigationIcon: Int = R.drawable.ic_close
}
