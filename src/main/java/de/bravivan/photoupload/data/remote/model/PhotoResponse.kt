/*
 * Photo as returned by the server; url is the only non-nullable field, so every other field may be
 * null.
 */
package de.bravivan.photoupload.data.remote.model

import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class PhotoResponse(
    val id: Int?,
    val url: String,
    val description: String?,
    val approvalStatus: ApprovalStatusResponse?,
)
