/*
 * Holds the fields of the update notice from the response, each of them nullable.
 */
package de.bravivan.messenger.appupdate.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@kotlinx.serialization.Serializable
data class UpdateInformationResponse(
    @Json(name = "headline")
    val headline: String?,
    @Json(name = "layerText")
    val layerText: String?,
    @Json(name = "imageURL")
    @kotlinx.serialization.SerialName("imageURL")
    val imageUrl: String?,
) {
    /**
     * Valid only when both headline and layerText are non-null and non-empty; imageUrl is not
     * checked, so a notice without an image still counts as valid.
     */
    fun isValid() = !(headline.isNullOrEmpty() || layerText.isNullOrEmpty())
}
