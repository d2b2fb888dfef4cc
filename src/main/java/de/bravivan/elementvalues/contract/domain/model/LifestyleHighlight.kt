/*
 * Pairs a lifestyle with the user's text and its approval status. identifier, name and category
 * read straight through to the wrapped lifestyle, so they always agree with it. isSimilarity
 * defaults to false.
 */
package de.bravivan.elementvalues.contract.domain.model

import de.bravivan.core.models.ApprovalStatus

/**
 * A lifestyle the user highlights on the profile, with the text written for it.
 */
data class LifestyleHighlight(
    val lifestyle: Lifestyle,
    val userGeneratedText: String,
    val approvalStatus: ApprovalStatus,
    val isSimilarity: Boolean = false,
) : java.io.Serializable {
    val identifier: Int get() = lifestyle.identifier

    val name: String get() = lifestyle.translation

    val category: LifestyleCategoryType get() = lifestyle.categoryType
}
