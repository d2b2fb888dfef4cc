/*
 * Serializable local record holding the granted flag and an optional mitigation string.
 */
package de.bravivan.searchsettings.core.data.local.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DistanceSearchPermissionEntity(
    val granted: Boolean,
    val mitigation: String?,
)
