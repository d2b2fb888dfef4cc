/*
 * Carries the AuthenticationType that decides which authentication destination the navigator
 * opens.
 */
package login.navigation

import navigation.NavigationEvent
import de.bravivan.messenger.app.login.models.AuthenticationType

data class NavigateToAuthentication(
    val authType: AuthenticationType
) : NavigationEvent
