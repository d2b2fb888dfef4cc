/*
 * Two picture release states. With generateAdapter = false, JSON conversion is left to Moshi's
 * built-in enum handling.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PictureReleaseRightStatusResponse {
    RELEASED, NOT_RELEASED
}
