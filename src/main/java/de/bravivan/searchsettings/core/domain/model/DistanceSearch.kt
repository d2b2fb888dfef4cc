package de.bravivan.searchsettings.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Search around the postal code [zipCode] of the country [countryId], within the distance range
 * named [distanceRangeName].
 */
@Parcelize
data class DistanceSearch(
    val countryId: String,
    val zipCode: String,
    val distanceRangeName: String,
) : Parcelable
