package app.registration

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.core.models.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra

/**
 * Navigation requests from the search-gender screen. A null quameTra means no attribute has
 * been picked yet.
 */
sealed class SearchGenderEvent {
    data object NavigateBack : SearchGenderEvent()
    data class OpenSelectSearchGender(val signUpData: SignUpData) : SearchGenderEvent()
    data class OpenSelectQuameTra(val gender: Gender, val quameTra: QuameTra?) : SearchGenderEvent()
}
