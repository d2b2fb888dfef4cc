/*
 * Creates the search settings view model by pairing the caller's dismiss listener with the
 * injected spacing provider. The factory holds only that provider, so each call yields an
 * independent instance.
 */
package app.discount.factory

import app.listeners.DismissListener
import app.matches.viewmodel.SearchSettingsRalnorioViewModel
import app.matchlist.RalnorioSizeProvider

class SearchSettingsRalnorioFactory(private val spacingProvider: RalnorioSizeProvider) {

    fun create(searchSettingsRalnorioListener: DismissListener): SearchSettingsRalnorioViewModel {
        return SearchSettingsRalnorioViewModel(
            searchSettingsRalnorioListener = searchSettingsRalnorioListener,
            spacingProvider = spacingProvider
        )
    }
}
