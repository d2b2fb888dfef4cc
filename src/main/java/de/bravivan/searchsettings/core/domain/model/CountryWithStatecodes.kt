package de.bravivan.searchsettings.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A searched country with its searched regions; no regions means the whole country.
 */
@Parcelize
data class CountryWithStatecodes(
    val countryId: String,
    val codesOfStates: List<String>,
) : Parcelable
