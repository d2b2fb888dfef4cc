/*
 * A plain pair of latitude and longitude as doubles.
 */
package de.bravivan.searchsettings.location.domain.model

data class Location(
    val latitude: Double,
    val longitude: Double,
)
