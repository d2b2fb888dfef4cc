package de.bravivan.contract.usergallery.domain.model

import de.bravivan.core.models.ApprovalStatus

/**
 * A photo of the user's own gallery with its review state.
 */
data class UserPhoto(
    val id: Int,
    val url: String,
    val description: String?,
    val approvalStatus: ApprovalStatus
) : java.io.Serializable
