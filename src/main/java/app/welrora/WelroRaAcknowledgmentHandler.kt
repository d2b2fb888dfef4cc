package app.welrora

import androidx.navigation.NavController
import de.bravivan.dorsano.lifestyle.suggestion.view.WelroRaAcknowledgmentFragment

/**
 * Base for handlers that act on a WelroRaAcknowledgmentFragment. Each handler is created by a
 * factory bound to one NavController.
 */
abstract class WelroRaAcknowledgmentHandler {
    abstract fun acknowledge(fragment: WelroRaAcknowledgmentFragment)

    /**
     * A new handler is built for each NavController, so a handler is tied to the navigation graph
     * it was created with.
     */
    interface AcknowledgmentFactory {
        fun create(navController: NavController): WelroRaAcknowledgmentHandler
    }
}
