/*
 * Because this is a fun interface, a lambda taking the event can implement it.
 */
package navigation

import diversity.navigation.SelectGenderAttributeNavigationEvent

/**
 * Carries out the navigation events of the gender attribute selection.
 */
fun interface SelectQuameTraNavigator {
    fun navigate(event: SelectGenderAttributeNavigationEvent)
}
