/*
 * Holds one photo's id, URL, description and approval status, is Serializable, and is marked for a
 * generated Moshi adapter.
 */
package de.bravivan.photoupload.domain.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Photo(
  val id: Int? = 0,
  val url: String,
  val description: String? = "",
  val approvalStatus: PhotoApprovalStatus? = PhotoApprovalStatus.NO_ENTRY
) : Serializable {
  constructor() : this(url = "")
}
