package de.bravivan.dorsano.core.view.model

import de.bravivan.core.models.ApprovalStatus

/**
 * The own profile's about-me statement: its topic, the member's text (null while none is written)
 * and its review state.
 */
data class AboutMeStatement(
    val title: String,
    val text: String?,
    val approvalStatus: ApprovalStatus,
)
