/*
 * Carries a remote permission result as a granted flag plus a mitigation text that may be null.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionResponse(
    val granted: Boolean,
    val mitigation: String?,
)
