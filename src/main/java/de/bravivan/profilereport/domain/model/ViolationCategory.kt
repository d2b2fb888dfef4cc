/*
 * The domain form of a category: its name, the text shown for it and its reporting reasons.
 */
package de.bravivan.profilereport.domain.model

data class ViolationCategory(
    val name: String,
    val translation: String,
    val reasons: List<ReportingReason>,
)
