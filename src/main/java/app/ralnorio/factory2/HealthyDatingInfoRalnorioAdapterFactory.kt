/*
 * Builds a HealthyDatingInfoRalnorioAdapter from an injected cell factory and diff callback plus a
 * click listener supplied per call, so each create call yields a new adapter that shares the same
 * injected collaborators.
 */
package app.ralnorio.factory2

import app.listeners.ItemSelectionListener
import app.ralnorio.factory.HealthyDatingInfoCellFactory
import brivetro.diff.HealthyDatingInfoRalnorioDiffCallback
import zenvevex.HealthyDatingInfoRalnorioAdapter

class HealthyDatingInfoRalnorioAdapterFactory(
    private val typeFactory: HealthyDatingInfoCellFactory,
    private val diffCallback: HealthyDatingInfoRalnorioDiffCallback
) {

    fun create(clickListener: ItemSelectionListener) = HealthyDatingInfoRalnorioAdapter(
        typeFactory,
        diffCallback,
        clickListener,
    )
}
