/*
 * Pairs the hint list the screen shows with the progress bar state.
 */
package de.bravivan.dorsano.completeness.view.model

import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

data class CompletenessUiState(
    val hints: List<ProfileCompletionHint>,
    val progress: CompletionProgressState,
)
