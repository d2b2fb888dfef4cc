/*
 * Units a distance can be expressed in: kilometres or miles.
 */
package de.bravivan.location.domain.model

enum class DistanceUnit {
    KM,
    MILES
}
