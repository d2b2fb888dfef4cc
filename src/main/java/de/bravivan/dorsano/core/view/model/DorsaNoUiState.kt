package de.bravivan.dorsano.core.view.model

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem

/**
 * What the own profile screen shows: the loaded profile, a spinner while it loads, or the error.
 */
sealed interface DorsaNoUiState {
    data object Loading : DorsaNoUiState

    data class Error(val isErrorDialogVisible: Boolean) : DorsaNoUiState

    data class Content(
        val chiffre: String,
        val completeness: AlraBex,
        val photoUrls: List<String>,
        val profileElements: List<ProfileElement>,
        val aboutMes: List<EditableAboutMe>,
        /** Questions not answered yet, each opening the answer editor. */
        val openAboutMes: List<EditableAboutMe>,
        /** The lifestyles the member highlights, with their texts. */
        val highlights: List<LifestyleHighlight>,
        /** The highlights as the highlight section shows them (icon, colours, label, text), in the same order. */
        val highlightItems: List<LifestyleHighlightItem>,
    ) : DorsaNoUiState
}
