/*
 * Holds the state of the lifestyle edit-stack screen as a sealed type with two states, Initial and
 * Content, and each carries screen content and a dialog. The abstract copy(dialog) lets callers
 * swap only the dialog without checking which subtype they hold, so the subtype and content carry
 * over.
 */
package de.bravivan.dorsano.view.model

import androidx.compose.ui.graphics.Color

sealed class LifestyleEditStackUiState {

    /**
     * Base default of an empty headline and an unspecified color; both subclasses override it
     * through their constructors.
     */
    open val editStackScreenContent: LifestyleEditStackScreenContent =
        LifestyleEditStackScreenContent(
            headline = "",
            color = Color.Unspecified
        )
    open val dialog: LifestyleEditStackDialog = LifestyleEditStackDialog.NoDialog
    abstract fun copy(dialog: LifestyleEditStackDialog): LifestyleEditStackUiState

    data class Initial(
        override val editStackScreenContent: LifestyleEditStackScreenContent,
        override val dialog: LifestyleEditStackDialog = LifestyleEditStackDialog.NoDialog
    ) : LifestyleEditStackUiState() {
        /**
         * The named editStackScreenContent argument makes this call resolve to the data class's
         * generated copy rather than to this one-parameter override, so it does not recurse.
         */
        override fun copy(dialog: LifestyleEditStackDialog) =
            copy(
                editStackScreenContent = editStackScreenContent,
                dialog = dialog
            )
    }

    data class Content(
        override val editStackScreenContent: LifestyleEditStackScreenContent,
        override val dialog: LifestyleEditStackDialog = LifestyleEditStackDialog.NoDialog
    ) : LifestyleEditStackUiState() {
        override fun copy(dialog: LifestyleEditStackDialog) =
            copy(
                editStackScreenContent = editStackScreenContent,
                dialog = dialog
            )
    }
}
