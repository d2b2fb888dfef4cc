/*
 * The completeness screen is either Initial, which carries nothing, or Content, which holds the
 * completeness components to render.
 */
package de.bravivan.messenger.app.profile.editable.completeness.view.model

import completeness.CompletenessComponent

sealed interface CompletenessUiState {
    data object Initial: CompletenessUiState
    data class Content(val completenessComponents: List<CompletenessComponent>): CompletenessUiState
}
