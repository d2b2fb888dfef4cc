/*
 * Decodes wire codes with the shared SearchGenderCodes.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.mapper

import de.bravivan.contract.user.domain.model.Essex

/**
 * The search gender of the server's integer code; a code the app does not know means all genders.
 */
class SearchGenderToEssexMapper {
    /**
     * Example: 2 gives FEMALE, while 4, 0 or 9 all give ALL, so re-encoding an unknown code sends
     * 4.
     */
    fun map(searchGender: Int): Essex = when (searchGender) {
        SearchGenderCodes.MALE -> Essex.MALE
        SearchGenderCodes.FEMALE -> Essex.FEMALE
        SearchGenderCodes.DIVERSE -> Essex.DIVERSE
        else -> Essex.ALL
    }
}
