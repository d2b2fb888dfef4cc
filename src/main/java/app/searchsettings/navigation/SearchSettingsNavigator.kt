/*
 * Declares a suspending handler that turns each SearchSettingsAction into navigation and reports
 * edits back through onUiEvent.
 */
package app.searchsettings.navigation

import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent

interface SearchSettingsNavigator {
    suspend fun handle(action: SearchSettingsAction, onUiEvent: (SearchSettingsUiEvent) -> Unit)
}
