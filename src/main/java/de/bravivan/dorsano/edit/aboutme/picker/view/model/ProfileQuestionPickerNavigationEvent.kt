/*
 * The picker ends in one of two ways, and only the second carries an item on to the next screen.
 */
package de.bravivan.dorsano.edit.aboutme.picker.view.model

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe

/** Where the profile question picker goes next. */
sealed interface ProfileQuestionPickerNavigationEvent {
    /**
     * The picker is left with no question chosen and nothing passed on.
     */
    data object Close : ProfileQuestionPickerNavigationEvent

    /** A question was picked: its answer editor opens. */
    data class OpenProfileQuestionFreetextEditor(val item: EditableAboutMe) : ProfileQuestionPickerNavigationEvent
}
