/*
 * Factory contract the acknowledgment fragment receives, producing a QuameTraPresenter bound to
 * one origin.
 */
package app.diversity.suggestion

import de.bravivan.diversity.contract.domain.model.Origin

/**
 * Creates the view model of the suggestion acknowledgment for one origin.
 */
interface OriginPresenterCreator {
    fun createPresenter(origin: Origin): QuameTraPresenter
}
