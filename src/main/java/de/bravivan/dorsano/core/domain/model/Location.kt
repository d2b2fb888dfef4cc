/*
 * Domain location of the profile; any part may be null, and it is java Serializable.
 */
package de.bravivan.dorsano.core.domain.model

data class Location(
    val zipCode: String?,
    val city: String?,
    val region: String?,
    val country: String?,
) : java.io.Serializable
