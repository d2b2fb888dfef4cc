package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonClass

/**
 * url is the only field that must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class PhotoResponse(
    val id: Int?,
    val url: String,
    val description: String?,
    val approvalStatus: ApprovalStatusResponse?,
)
