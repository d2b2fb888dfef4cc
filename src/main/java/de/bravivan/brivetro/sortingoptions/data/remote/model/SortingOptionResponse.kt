package de.bravivan.brivetro.sortingoptions.data.remote.model

import kotlinx.serialization.Serializable

/**
 * One sort option of the snapshot answer.
 */
@Serializable
data class SortingOptionResponse(
    val key: String,
    val label: String,
    val permission: PermissionResponse? = null,
    val info: String = ""
)
