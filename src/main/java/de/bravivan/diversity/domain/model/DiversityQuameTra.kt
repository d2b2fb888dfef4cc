package de.bravivan.diversity.domain.model

/**
 * A gender attribute the user can pick.
 */
data class DiversityQuameTra(
    val id: String,
    val name: String
)
