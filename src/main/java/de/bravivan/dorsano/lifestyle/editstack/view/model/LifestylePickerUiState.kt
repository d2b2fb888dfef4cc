/*
 * The three screens the lifestyle picker can show, each with its own overlay: nothing loaded yet,
 * category-by-category content with a save button, or search results.
 */
package de.bravivan.dorsano.lifestyle.editstack.view.model

import androidx.annotation.StringRes
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState

/**
 * The lifestyle picker: before the first state, the categories one by one, or a search.
 */
sealed interface LifestylePickerUiState {
    val overlayUiState: LifestylePickerOverlayUiState

    data object Initial : LifestylePickerUiState {
        /**
         * Nothing is overlaid before loading.
         */
        override val overlayUiState: LifestylePickerOverlayUiState = LifestylePickerOverlayUiState.NoOverlay
    }

    /**
     * currentSectionIndex indexes lifestyleSections; nextButtonRes is the string resource on the
     * button that goes on.
     */
    data class Content(
        val currentSectionIndex: Int,
        val lifestyleSections: List<LifestyleSection>,
        override val overlayUiState: LifestylePickerOverlayUiState,
        val submitState: SubmitUiState,
        @StringRes val nextButtonRes: Int,
    ) : LifestylePickerUiState {
        /**
         * submitUiState and submitTextRes only mirror submitState and nextButtonRes.
         */
        val submitUiState: SubmitUiState get() = submitState
        val submitTextRes: Int get() = nextButtonRes
    }

    data class Search(
        val searchTerm: String,
        val maxSearchLength: Int,
        val result: List<LifestyleSection>,
        override val overlayUiState: LifestylePickerOverlayUiState,
    ) : LifestylePickerUiState {
        /**
         * term and maxSearchChars only mirror searchTerm and maxSearchLength.
         */
        val term: String get() = searchTerm
        val maxSearchChars: Int get() = maxSearchLength
    }
}
