package de.bravivan.dorsano.core.view

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

/**
 * What the user does on the own profile screen.
 */
sealed interface DorsaNoUiEvent {
    /** A dialog over the screen was closed; the profile is loaded again. */
    data object Dismiss : DorsaNoUiEvent

    /** The profile could not be loaded and the user asks again. */
    data object Retry : DorsaNoUiEvent

    /** The user opens the settings. */
    data object OpenSettings : DorsaNoUiEvent
    /** A fact-file element was tapped: its editor opens, or a dialog says it can't be changed. */
    data class ElementClicked(val id: ProfileElementId) : DorsaNoUiEvent

    /** An about-me question, answered or open, was tapped: its answer editor opens. */
    data class AboutMeClicked(val aboutMe: EditableAboutMe) : DorsaNoUiEvent

    /** The member asks for all the questions not answered yet. */
    data object OpenQuestionPicker : DorsaNoUiEvent

    /** The answer to an about-me question is deleted. */
    data class DeleteAboutMe(val aboutMe: EditableAboutMe) : DorsaNoUiEvent

    /** An answered about-me question moves from one place of the list to another. */
    data class MoveAboutMe(val from: Int, val to: Int) : DorsaNoUiEvent

    /** The answered about-me questions were dragged into a new order (their ids). */
    data class OrderAboutMes(val ids: List<Int>) : DorsaNoUiEvent

    /** The member edits the profile's lifestyles in the lifestyle picker. */
    data object EditLifestyles : DorsaNoUiEvent

    /** A lifestyle highlight was tapped: the highlight text editor opens on it. */
    data class HighlightClicked(val identifier: Int) : DorsaNoUiEvent

    /** The first-name and photo opt-in hint was tapped: the opt-in dialog opens. */
    data object OpenOptIn : DorsaNoUiEvent

    /** The member manages the photos in the gallery editor. */
    data object EditPhotos : DorsaNoUiEvent
}
