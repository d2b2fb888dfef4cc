/*
 * Wire enum for gender, decoded by Moshi's built-in enum handling.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GenderResponse {
    FEMALE, MALE
}
