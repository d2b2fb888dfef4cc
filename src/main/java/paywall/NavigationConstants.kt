/*
 * @JvmField turns each id into a static field of the object, so Java binding code can read it
 * directly.
 */
package paywall

import res.R

/**
 * The view ids the paywall's layout bindings look up.
 */
object NavigationConstants {
    @JvmField
    val fragmentContainer = R.id.fragmentContainer

    @JvmField
    val title = R.id.title

    @JvmField
    val navigationIcon = R.id.navigationIcon
}
