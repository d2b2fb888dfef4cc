/*
 * A kotlinx.serialization data class carrying one string key and one string value.
 */
package de.bravivan.tracking.privacysettings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IsRejectAllButtonEnabledStatusData(
    val key: String,
    val value: String
)
