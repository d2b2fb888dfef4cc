/*
 * Overlay variants carried by the lifestyle picker's state: none, an error message, a running
 * save, or a confirmation before a highlighted lifestyle is removed.
 */
package de.bravivan.dorsano.lifestyle.editstack.view.model

/**
 * What the lifestyle picker shows over its content.
 */
sealed interface LifestylePickerOverlayUiState {
    data object NoOverlay : LifestylePickerOverlayUiState

    data class Error(val message: String) : LifestylePickerOverlayUiState

    data object Execution : LifestylePickerOverlayUiState

    /** Asks whether a highlighted lifestyle is removed, with its highlight. */
    data class LifestyleRemovalConfirmation(val lifestyleId: Long, val lifestyleTitle: String) : LifestylePickerOverlayUiState {
        /**
         * id and label only mirror lifestyleId and lifestyleTitle.
         */
        val id: Long get() = lifestyleId
        val label: String get() = lifestyleTitle
    }
}
