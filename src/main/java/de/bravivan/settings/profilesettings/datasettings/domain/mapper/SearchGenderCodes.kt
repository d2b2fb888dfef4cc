/*
 * Shared by both mappers, so encoding and decoding always use the same numbers.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.mapper

/**
 * Integer codes of the search genders on the wire.
 */
internal object SearchGenderCodes {
    const val MALE = 1
    const val FEMALE = 2
    const val DIVERSE = 3
    const val ALL = 4
}
