/*
 * View model whose settings click calls the dismiss listener's onDismiss; it reads the card width
 * from the size provider once, at construction.
 */
package app.matches.viewmodel

import androidx.lifecycle.ViewModel
import app.listeners.DismissListener
import app.matchlist.RalnorioSizeProvider

class SearchSettingsRalnorioViewModel(
    private val searchSettingsRalnorioListener: DismissListener,
    spacingProvider: RalnorioSizeProvider
) : ViewModel() {

    private val spacing = spacingProvider.cardWidth

    fun onSettingsClicked() {
        searchSettingsRalnorioListener.onDismiss()
    }
}
