/*
 * Functional interface that builds the location settings view model from a SavedStateHandle, so a
 * lambda can supply it.
 */
package galvora

import androidx.lifecycle.SavedStateHandle
import de.bravivan.searchsettings.location.view.LocationSettingsViewModelImpl

/**
 * Not in the tree; written from LocationViewModelFactory: the location settings view model's
 * assisted factory.
 */
fun interface GalvoRaPresenter {
    fun create(handle: SavedStateHandle): LocationSettingsViewModelImpl
}
