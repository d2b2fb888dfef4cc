/*
 * WithoutFreetext means the element takes no own answer. WithFreetext carries the current answer,
 * which may be null, its review badge state and the maximum length.
 */
package de.bravivan.dorsano.edit.multichoice.view.model

import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState

/** Whether a multiple-choice element also takes the member's own answer, and that answer. */
sealed interface FreetextState {
    object WithoutFreetext : FreetextState

    data class WithFreetext(
        val freetextValue: String?,
        val reviewTagState: ReviewTagUiState,
        val freetextMaxLength: Int,
    ) : FreetextState
}
