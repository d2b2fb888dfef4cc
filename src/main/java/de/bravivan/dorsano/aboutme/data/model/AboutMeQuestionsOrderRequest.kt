package de.bravivan.dorsano.aboutme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The ids of the answered about-me questions in their new order. */
@Serializable
data class AboutMeQuestionsOrderRequest(
    @SerialName("questionIdsInOrder") val questions: List<Int>,
)
