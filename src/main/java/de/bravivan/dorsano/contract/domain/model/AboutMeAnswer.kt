package de.bravivan.dorsano.contract.domain.model

/**
 * The user's answer to one about-me question.
 */
data class AboutMeAnswer(
    val answer: String,
    val questionId: Int,
)
