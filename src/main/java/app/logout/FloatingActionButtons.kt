package app.logout

import de.bravivan.soldafen.injection.PersonalityComponent

/**
 * Implemented by the application: gives the partner matching screen its injector.
 */
interface FloatingActionButtons {
    val soldaFenInjector: PersonalityComponent
}
