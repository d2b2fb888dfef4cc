package app.authentication.zentevan

import de.bravivan.messenger.app.authentication.zentevan.view.model.ZenteVanNavigationEvent
import de.bravivan.messenger.app.authentication.zentevan.view.model.ZentevanNavigationResult

/**
 * Turns zentevan navigation events into navigation, dialogs or permission requests, and reports
 * dialog choices back through onResult.
 */
interface ZenteVanNavigator {
    suspend fun handleEvent(
        event: ZenteVanNavigationEvent,
        onResult: (result: ZentevanNavigationResult) -> Unit
    )
}
