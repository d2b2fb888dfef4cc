package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The distance search as the server answers it, with whether the member may use it.
 */
@Serializable
data class DistanceSearchWithPermissionResponse(
    val countryId: String,
    val zipCode: String,
    val distanceRangeName: String,
    val permission: PermissionResponse? = null,
)
