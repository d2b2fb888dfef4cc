/*
 * Wraps the shared SearchBar for the lifestyle picker and turns its three callbacks into
 * LifestylePickerUiEvent values sent to a single handler. Typed text becomes Search carrying the
 * text, the disable action becomes DisableSearch, and the reset action becomes ResetSearch. This
 * composable keeps no state, so the displayed term always comes from the caller's searchTerm
 * argument.
 */
package lifestyle

import androidx.compose.runtime.Composable
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent
import profileres.ResourceIds
import searchbar.SearchBar
import app.ui.res.localizedStringResource

@Composable
internal fun LifestylePickerSearchBar(
    searchTerm: String,
    iconRes: Int,
    uiEventHandler: (LifestylePickerUiEvent) -> Unit
) {
    SearchBar(
        searchTerm = searchTerm,
        placeHolder = localizedStringResource(ResourceIds.lifestyleSearchPlaceholder),
        onSearchTermChanged = { text -> onSearchChanged(uiEventHandler, text) },
        onDisableSearchModeCLicked = { disableSearch(uiEventHandler) },
        onSearchTermResetClicked = { resetSearch(uiEventHandler) },
        iconId = iconRes
    )
}

private fun onSearchChanged(uiEventHandler: (LifestylePickerUiEvent) -> Unit, text: String) {
    uiEventHandler(LifestylePickerUiEvent.Search(text))
}

private fun disableSearch(uiEventHandler: (LifestylePickerUiEvent) -> Unit) {
    uiEventHandler(LifestylePickerUiEvent.DisableSearch)
}

private fun resetSearch(uiEventHandler: (LifestylePickerUiEvent) -> Unit) {
    uiEventHandler(LifestylePickerUiEvent.ResetSearch)
}
