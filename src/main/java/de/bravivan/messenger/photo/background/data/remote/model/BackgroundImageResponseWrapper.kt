/*
 * Top-level GET response model: image categories plus the selected image, which defaults to one
 * with an empty name and URL when absent.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundImageResponseWrapper(
    @Json(name = "imagesByCategory") val backgroundImageCategories: List<BackgroundImageByCategoryResponse>? = emptyList(),
    @Json(name = "selectedBackgroundImage") val selectedBackgroundImage: BackgroundImageResponse? = BackgroundImageResponse("", "")
)
