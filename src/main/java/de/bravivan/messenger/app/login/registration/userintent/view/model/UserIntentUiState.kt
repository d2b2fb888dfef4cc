/*
 * Pairs one offered intent with the current selection state of its button.
 */
package de.bravivan.messenger.app.login.registration.userintent.view.model

import ui.selectionbutton.SelectionState

data class UserIntentUiState(
    val userIntent: UserIntentUi,
    val selectionState: SelectionState,
)
