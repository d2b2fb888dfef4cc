/*
 * Serializable response for one profile element: identifier, type string, optional text, nullable
 * value fields matching the request, and nullable approval status.
 */
package de.bravivan.dorsano.core.data.model

import de.bravivan.core.models.ApprovalStatus
import kotlinx.serialization.Serializable

@Serializable
data class ProfileElementResponse(
    val identifier: String,
    val type: String,
    val text: String?,
    val valueSingleChoice: String?,
    val valueMultiChoice: List<String>?,
    val valueNumber: Int?,
    val valueFreetext: String?,
    val approvalStatus: ApprovalStatus?,
)
