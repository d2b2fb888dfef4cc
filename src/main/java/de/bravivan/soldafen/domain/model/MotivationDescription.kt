/*
 * Domain form of one motivation side: a name and its motivations.
 */
package de.bravivan.soldafen.domain.model

data class MotivationDescription(
    val name: String,
    val list: List<Motivation>
)
