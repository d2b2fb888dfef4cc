/*
 * Makes the navigator start the survey activity, then finish the current one.
 */
package login.navigation

import navigation.NavigationEvent

data object NavigateToQuestionnaire : NavigationEvent
