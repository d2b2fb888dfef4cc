/*
 * Request body pairing a question id with the answer text to save for that question.
 */
package de.bravivan.messenger.app.profile.aboutme.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutMeAnswerRequest(
    @Json(name = "answer") val answer: String,
    @Json(name = "questionId") val questionId: Int,
)
