/*
 * Carries search filters for serialization; only age and body height must be present, and every
 * other field has a default.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to their defaults: null, empty lists, search mode
 * "COUNTRY_AND_REGION", and the distance setting hidden.
 */
@Serializable
data class SearchSettingsWithPermission(
    val age: Age,
    val bodyHeight: BodyHeight,
    val children: Children? = null,
    val religions: List<Religion> = emptyList(),
    val ethnicities: List<Ethnicity> = emptyList(),
    val education: String? = null,
    val income: Income? = null,
    val smoking: List<Smoking> = emptyList(),
    val searchCountries: List<CountryWithStates> = emptyList(),
    val distanceSearch: DistanceSearchWithPermissionResponse? = null,
    val wishToHaveChildren: WishToHaveChildren? = null,
    val activeSearchMode: String = "COUNTRY_AND_REGION",
    val showDistanceSearchSetting: Boolean = false
)
