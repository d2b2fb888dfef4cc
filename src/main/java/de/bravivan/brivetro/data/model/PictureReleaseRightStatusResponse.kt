/*
 * Enumerates two states of a picture's release right: released or not.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal enum class PictureReleaseRightStatusResponse {
    RELEASED,
    NOT_RELEASED,
}
