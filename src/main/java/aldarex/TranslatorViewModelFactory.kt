/*
 * Gives any requested class a new AldaRexViewModel built with the translator. The cast is
 * unchecked.
 */
package aldarex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.translation.domain.Translator

/**
 * Creates the lists screen's view model with the translator for its title.
 */
class TranslatorViewModelFactory(
    private val translator: Translator,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AldaRexViewModel(translator) as T
}
