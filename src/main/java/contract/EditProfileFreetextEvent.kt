/*
 * Holds one-off outcomes for the screen; ShowError carries the exception from saving.
 */
package contract

import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerException

/**
 * What the about-me text editor's screen is told: the text is saved, or saving failed.
 */
sealed interface EditProfileFreetextEvent {
    object Close : EditProfileFreetextEvent

    data class ShowError(val error: AboutMeAnswerException) : EditProfileFreetextEvent
}
