/*
 * Moshi model for one category: its images and its name, each defaulting to empty when the key is
 * absent.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundImageByCategoryResponse(
    @Json(name = "backgroundImages") val backgroundImages: List<BackgroundImageResponse>? = emptyList(),
    @Json(name = "translatedCategoryName") val translatedCategoryName: String? = ""
)
