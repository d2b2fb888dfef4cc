package de.bravivan.matchprofile.view.model

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.matchprofile.domain.model.MatchProfile

/**
 * Every state carries jalmeZa so callers can read them without matching on the
 * subtype.
 */
sealed class MatchProfileState {
    abstract val jalmeZa: JalmeZa

    data class Content(override val jalmeZa: JalmeZa, val matchProfile: MatchProfile) : MatchProfileState()

    data class Error(override val jalmeZa: JalmeZa) : MatchProfileState()

    data object Initial : MatchProfileState() {
        /**
         * Initial has no loaded rights, so it uses a default-constructed JalmeZa.
         */
        override val jalmeZa: JalmeZa = JalmeZa()
    }

    /**
     * Null for Initial and Error; only Content holds a profile.
     */
    fun matchProfileOrNull(): MatchProfile? = (this as? Content)?.matchProfile
}
