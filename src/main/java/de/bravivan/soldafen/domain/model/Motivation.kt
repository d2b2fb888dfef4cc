/*
 * Domain form of one motivation, with a typed but nullable identifier.
 */
package de.bravivan.soldafen.domain.model

data class Motivation(
    val description: String,
    val identifier: MotivationIdentifier?,
    val name: String
)
