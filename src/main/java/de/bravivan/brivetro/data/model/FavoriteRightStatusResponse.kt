/*
 * Two favorite actions, mapped by name through Moshi's built-in enum handling.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FavoriteRightStatusResponse {
    ADD_FAVORITE,
    REMOVE_FAVORITE,
}
