package de.bravivan.elementvalues.contract.domain.model

import de.bravivan.core.models.ApprovalStatus

/**
 * A lifestyle the user highlights on the profile, with the text written for it.
 */
data class LifestyleHighlight(
    val lifestyle: Lifestyle,
    val userGeneratedText: String,
    val approvalStatus: ApprovalStatus,
)
