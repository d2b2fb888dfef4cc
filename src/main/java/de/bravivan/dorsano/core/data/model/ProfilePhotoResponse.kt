/*
 * One profile photo as received: id and url are required, description and approval status default
 * to null.
 */
package de.bravivan.dorsano.core.data.model

import de.bravivan.core.models.ApprovalStatus
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePhotoResponse(
    val id: Int,
    val url: String,
    val description: String? = null,
    val approvalStatus: ApprovalStatus? = null,
)
