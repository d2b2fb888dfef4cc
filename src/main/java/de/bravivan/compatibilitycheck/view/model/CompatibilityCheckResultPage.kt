package de.bravivan.compatibilitycheck.view.model

import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItemFeedback

/**
 * One page of the result slider; feedback is null until the user gave some.
 */
data class CompatibilityCheckResultPage(
    val item: CompatibilityCheckItem,
    val feedback: CompatibilityCheckItemFeedback?
)
