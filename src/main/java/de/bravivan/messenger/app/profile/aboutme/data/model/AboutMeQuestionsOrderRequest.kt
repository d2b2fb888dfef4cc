/*
 * Request body carrying the wanted order of about-me questions as a list of question ids.
 */
package de.bravivan.messenger.app.profile.aboutme.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutMeQuestionsOrderRequest(
    @Json(name = "questionIdsInOrder") val questionIdsInOrder: List<Int>,
)
