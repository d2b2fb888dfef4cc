package de.bravivan.dorsano.core.view.model

import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import de.bravivan.dorsano.completeness.view.model.CompletionProgressState

/**
 * The profile's completeness as the own profile screen shows it: the progress and what is missing.
 */
data class AlraBex(
    val hints: List<ProfileCompletionHint>,
    val progress: CompletionProgressState,
)
