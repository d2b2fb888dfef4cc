package de.bravivan.compatibilitycheck.domain.model

/**
 * One finding of the compatibility check, with an idea for a first message when there is one.
 */
data class CompatibilityCheckItem(
    val headline: String,
    val text: String,
    val messageIdeaText: String?
)
