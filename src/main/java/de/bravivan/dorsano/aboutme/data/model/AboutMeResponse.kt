package de.bravivan.dorsano.aboutme.data.model

import de.bravivan.core.models.ApprovalStatus
import kotlinx.serialization.Serializable

/**
 * id and topic are mandatory for the app but may be missing in the JSON; the mappers drop such
 * entries.
 */
@Serializable
data class AboutMeResponse(
    val id: Int? = null,
    val topic: String? = null,
    val answer: String? = null,
    val approvalStatus: ApprovalStatus? = null,
)
