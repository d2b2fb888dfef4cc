/*
 * Exposes one navigation destination id under a Kotlin property name.
 */
package resources

/**
 * Not in the tree; written from LocationSettingsNavigatorImpl: the navigation destination ids it
 * pops to.
 */
object NavigationIds {
    val nav_location_settings: Int = R.id.locationSettingsFragment
}
