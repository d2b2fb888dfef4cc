/*
 * A resolved link ends in one of three actions: authorizing the link's URL, simply opening the
 * app, or navigating to a destination.
 */
package de.bravivan.contract.deeplinking.domain.model

/**
 * What the app does with a resolved deep link.
 */
sealed class DeeplinkAction {
    /**
     * The link itself is sent to the server, which authorizes it (e-mail confirmation).
     */
    data class Authorize(val url: String) : DeeplinkAction()

    /**
     * Just opens the app.
     */
    data object Home : DeeplinkAction()

    data class Navigate(val destination: DeeplinkDestination) : DeeplinkAction()
}
