/*
 * Wire enum for whether a picture is released, declared for Moshi and kotlinx.serialization.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = false)
@Serializable
enum class PictureReleaseRightStatusResponse {
    RELEASED,
    NOT_RELEASED
}
