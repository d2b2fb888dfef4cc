/*
 * Granted is a singleton with no data; Denied always carries a mitigation, which is UNKNOWN when
 * none fits.
 */
package de.bravivan.searchsettings.location.domain.model

/**
 * Whether the member may search by distance; a denial says what would lift it.
 */
sealed interface DistanceSearchPermission {
    data object Granted : DistanceSearchPermission

    data class Denied(val distanceSearchMitigation: DistanceSearchMitigation) : DistanceSearchPermission
}
