/*
 * States of the attribute selection screen: initial, loading, error and the loaded list.
 */
package de.bravivan.diversity.view.model

import de.bravivan.diversity.domain.model.DiversityQuameTra

sealed interface SelectQuameTraUiState {
    data object Initial : SelectQuameTraUiState

    data object ContentLoading : SelectQuameTraUiState

    data object ContentError : SelectQuameTraUiState

    /**
     * selectedQuameTra is null when no attribute is chosen.
     */
    data class Content(
        val genderAttributes: List<DiversityQuameTra>,
        val selectedQuameTra: DiversityQuameTra?
    ) : SelectQuameTraUiState
}
