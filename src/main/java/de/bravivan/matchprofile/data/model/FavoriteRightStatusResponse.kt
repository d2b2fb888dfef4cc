/*
 * Wire enum for a favorite right's status, declared for both Moshi and kotlinx.serialization.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = false)
@Serializable
enum class FavoriteRightStatusResponse {
    ADD_FAVORITE,
    REMOVE_FAVORITE
}
