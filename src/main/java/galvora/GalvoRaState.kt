/*
 * Sealed hierarchy of one-shot events. Because Event is sealed, a when over it covers exactly
 * three cases: going back, opening a gender's details and reporting the saved gender.
 */
package galvora

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra

/**
 * One-shot events of the my-gender screen.
 */
sealed interface GalvoRaState {
    sealed interface Event : GalvoRaState {
        data object NavigateBack : Event

        /** Open the gender attributes of [gender], with [quameTra] chosen. */
        data class MoreAboutGender(val gender: Gender, val quameTra: QuameTra?) : Event

        /** The gender was saved; the previous screen gets [gender] and [quameTra]. */
        data class GenderSaved(val gender: Gender, val quameTra: QuameTra?) : Event
    }
}
