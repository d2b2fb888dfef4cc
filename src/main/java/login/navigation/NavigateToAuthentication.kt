package login.navigation

import navigation.NavigationEvent
import app.authentication.AuthenticationType

/**
 * authType picks the authentication screen, or none for NONE.
 */
data class NavigateToAuthentication(
    val authType: AuthenticationType
) : NavigationEvent
