/*
 * Creates the host view model for one screen from its entry point and optional tracking inputs.
 */
package soldafen.view

import de.bravivan.contract.tracking.core.model.TrackingPath
import matching.personality.SoldaFenEntryPoint

interface ViewModelFactory {
    fun create(entryPoint: SoldaFenEntryPoint, trackingPath: TrackingPath?, trackingEnabled: Boolean?): SoldaFenViewModelImpl
}
