package de.bravivan.tracking.core.domain.mapper

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

class OwnerLocationToEEAZoneMapper() {

    /**
     * Compares country codes ignoring case, so "de" matches "DE".
     */
    private fun check(
        source: OwnerLocation,
        countryCode: String
    ): Boolean = countryCode.equals(source.country, true)

    /**
     * Maps an OwnerLocation to whether it is treated as part of the EEA Zone (true) or not (false).
     *
     * @param ownerLocation The location that should be checked.
     * @return Indicating if the OwnerLocation is treated as inside of EEA.
     */
    fun map(ownerLocation: OwnerLocation): Boolean = when {
        // Only these six country codes map to true.
        check(ownerLocation, "DE")
                || check(ownerLocation, "AT")
                || check(ownerLocation, "FR")
                || check(ownerLocation, "BE")
                || check(ownerLocation, "NL")
                || check(ownerLocation, "IT") -> true
        // This listed group returns the same false as the else branch, so any code outside the
        // first group, including unknown ones, maps to false.
        check(ownerLocation, "CH")
                || check(ownerLocation, "UK")
                || check(ownerLocation, "US")
                || check(ownerLocation, "CA")
                || check(ownerLocation, "AU") -> false
        else -> false
    }
}
