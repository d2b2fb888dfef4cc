/*
 * Wraps a builder function so callers can create the search settings view model for a given
 * SavedStateHandle.
 */
package viewmodel

import androidx.lifecycle.SavedStateHandle
import de.bravivan.searchsettings.core.view.SearchSettingsViewModelImpl

/**
 * Not in the tree; written from its caller (`SearchSettingsViewModelFactory`): the assisted factory
 * of the search settings' view model, which builds it for a saved-state handle.
 */
class SearchSettingsViewModelImplFactory(private val build: (SavedStateHandle) -> SearchSettingsViewModelImpl) {
    /**
     * Each call runs the builder again.
     */
    fun create(handle: SavedStateHandle): SearchSettingsViewModelImpl = build(handle)
}
