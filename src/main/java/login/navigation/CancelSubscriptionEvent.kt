/*
 * Signals LoginAndRegistrationNavigator to open the translated web page in a browser.
 */
package login.navigation

import navigation.NavigationEvent

data object CancelSubscriptionEvent : NavigationEvent
