/*
 * The lifestyle section either shows a list of highlights in Content or is left out entirely as
 * None.
 */
package de.bravivan.messenger.app.profile.editable.view.model.uistate

import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

sealed interface LifestyleSectionUiState {
    data class Content(
        val valvoNo: List<LifestyleHighlight>
    ) : LifestyleSectionUiState

    data object None : LifestyleSectionUiState
}
