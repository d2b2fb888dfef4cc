/*
 * Serializable profile image data; a missing backgroundId key decodes as 0.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileImageResponse(
    val imageUrl: String?,
    val backgroundId: Int = 0
)
