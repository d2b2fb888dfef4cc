package de.bravivan.aldarex.visitor.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Access to the visitor list; a denial carries the mitigation name.
 */
@Serializable
data class PermissionResponse(
    val granted: Boolean,
    val mitigation: String? = null,
)
