/*
 * Plain holder, not a ViewModel, that keeps the typed text in a StateFlow starting empty. Readers
 * get a read-only view, and setting equal text emits nothing new.
 */
package app.diversity.suggestion

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the text of a gender attribute suggestion while the user types it.
 */
class QuameTraSuggestionPresenter {
    private val mutableSuggestion = MutableStateFlow("")
    val suggestion: StateFlow<String> = mutableSuggestion.asStateFlow()

    fun onSuggestionChanged(text: String) {
        mutableSuggestion.value = text
    }
}
