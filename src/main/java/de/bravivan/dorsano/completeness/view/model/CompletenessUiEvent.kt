/*
 * Lists what the completeness screen reports: a tap on a hint, carrying that hint, a refresh, or
 * back.
 */
package de.bravivan.dorsano.completeness.view.model

import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

sealed interface CompletenessUiEvent {

    data class OnCompletenessElementClicked(val item: ProfileCompletionHint) : CompletenessUiEvent

    object Refresh : CompletenessUiEvent

    object NavigateUp : CompletenessUiEvent
}
