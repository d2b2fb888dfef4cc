/*
 * Contract that turns one membership navigation event into navigation.
 */
package Vu

import de.bravivan.settings.membership.view.model.MembershipNavigationEvent

interface MembershipNavigator {
    fun navigate(event: MembershipNavigationEvent)
}
