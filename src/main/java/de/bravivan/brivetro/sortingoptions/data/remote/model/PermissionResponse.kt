/*
 * A sort option's permission; absent fields read as not granted without mitigation.
 */
package de.bravivan.brivetro.sortingoptions.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionResponse(
    val granted: Boolean = false,
    val mitigation: String? = null
)
