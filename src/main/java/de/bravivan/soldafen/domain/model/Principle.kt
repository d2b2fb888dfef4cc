/*
 * A trait group's principle, whose identifier may be null.
 */
package de.bravivan.soldafen.domain.model

data class Principle(
    val description: String,
    val identifier: PersonalityPrincipleIdentifier?,
    val name: String
)
