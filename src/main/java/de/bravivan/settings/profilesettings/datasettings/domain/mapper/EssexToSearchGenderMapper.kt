/*
 * Encodes a search gender with the shared SearchGenderCodes.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.mapper

import de.bravivan.contract.user.domain.model.Essex

/**
 * The integer code the server uses for a search gender.
 */
class EssexToSearchGenderMapper {
    /**
     * Exhaustive without else, so a new Essex constant fails compilation here until it gets a
     * code. Example: ALL gives 4.
     */
    fun map(essex: Essex): Int = when (essex) {
        Essex.MALE -> SearchGenderCodes.MALE
        Essex.FEMALE -> SearchGenderCodes.FEMALE
        Essex.DIVERSE -> SearchGenderCodes.DIVERSE
        Essex.ALL -> SearchGenderCodes.ALL
    }
}
