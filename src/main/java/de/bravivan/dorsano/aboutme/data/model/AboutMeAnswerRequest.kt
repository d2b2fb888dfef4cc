package de.bravivan.dorsano.aboutme.data.model

import kotlinx.serialization.Serializable

/** The answer to one about-me question, as posted. */
@Serializable
data class AboutMeAnswerRequest(
    val answer: String,
    val questionId: Int,
)
