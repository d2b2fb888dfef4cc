/*
 * Holds the remote search settings as one kotlinx-serializable data class whose default values let
 * partial input decode.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Only age and bodyHeight lack defaults, so decoding fails when either is absent; other absent
 * fields take their defaults, such as null, an empty list, ALL_DEGREES or COUNTRY_AND_REGION.
 */
@Serializable
data class SearchSettings(
    val age: Age,
    val bodyHeight: BodyHeight,
    val children: Children? = null,
    val religions: List<Religion> = emptyList(),
    val ethnicities: List<Ethnicity> = emptyList(),
    val education: Education = Education.ALL_DEGREES,
    val income: Income? = null,
    val smoking: List<Smoking> = emptyList(),
    val searchCountries: List<CountryWithStates> = emptyList(),
    val distanceSearch: DistanceSearch? = null,
    val wishToHaveChildren: WishToHaveChildren? = null,
    val activeSearchMode: String = "COUNTRY_AND_REGION",
    val showDistanceSearchSetting: Boolean = false,
)
