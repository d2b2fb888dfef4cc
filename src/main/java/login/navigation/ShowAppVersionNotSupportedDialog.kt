/*
 * Makes the navigator ask ForceUpdateManager to show its upgrade prompt.
 */
package login.navigation

import navigation.NavigationEvent

data object ShowAppVersionNotSupportedDialog : NavigationEvent
