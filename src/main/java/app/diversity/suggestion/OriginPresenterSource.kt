/*
 * Module-internal factory contract the suggestion fragment receives, producing a
 * QuameTraViewPresenter for one origin.
 */
package app.diversity.suggestion

import de.bravivan.diversity.contract.domain.model.Origin

/**
 * Creates the view model of the attribute suggestion for one origin.
 */
internal interface OriginPresenterSource {
    fun createPresenter(origin: Origin): QuameTraViewPresenter
}
