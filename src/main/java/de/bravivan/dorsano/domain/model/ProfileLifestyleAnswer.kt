/*
 * Pairs an answer's identifier with its answer text.
 */
package de.bravivan.dorsano.domain.model

data class ProfileLifestyleAnswer(
    val identifier: Long,
    val answer: String
)
