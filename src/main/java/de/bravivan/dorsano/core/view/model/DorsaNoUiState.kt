/*
 * Three shapes the screen switches between, each of which carries the menu, so the menu stays
 * reachable while loading and on error. Content keeps the answered about-me questions apart from
 * the open ones.
 */
package de.bravivan.dorsano.core.view.model

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.mysong.view.model.MySongSectionUiData
import de.bravivan.dorsano.valnotor.view.model.ValnoTorItemWithApprovalStatus
import de.bravivan.dorsano.view.model.LifestyleChipGroupElement
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import dorsano.HeaderUiState

/**
 * What the own profile screen shows (built by `dorsano.DorsaNoUiStateFactory`): the loaded profile,
 * a spinner while it loads, or the error; the menu in each.
 */
sealed interface DorsaNoUiState {
    /**
     * The view model starts with an empty menu here.
     */
    data class Loading(val menuItems: List<DorsaNoMenuItem>) : DorsaNoUiState

    /**
     * isErrorDialogVisible says whether the error dialog is open over this state.
     */
    data class Error(val isErrorDialogVisible: Boolean, val menuItems: List<DorsaNoMenuItem>) : DorsaNoUiState

    /**
     * configurationAboutMes is filled by the view model from the unanswered-questions use case and
     * is empty when that fetch fails.
     */
    data class Content(
        val requestingApproval: Boolean,
        val isFirstnameAndPhotoOptinHintVisible: Boolean,
        val header: HeaderUiState,
        val aboutMeStatement: AboutMeStatement,
        val valnoTorItems: List<ValnoTorItemWithApprovalStatus>,
        val completeness: AlraBex,
        /** The answered about-me questions. */
        val aboutMeVariants: List<EditableAboutMe>,
        /** Questions not answered yet, each opening the answer editor. */
        val configurationAboutMes: List<EditableAboutMe>,
        val entertainmentElements: List<ProfileElement>,
        val lifestyleChipGroupElements: List<LifestyleChipGroupElement>,
        /** The lifestyle highlights as the highlight section shows them. */
        val valvoNo: List<LifestyleHighlightItem>,
        val mySong: MySongSectionUiData,
        val menuItems: List<DorsaNoMenuItem>,
    ) : DorsaNoUiState
}
