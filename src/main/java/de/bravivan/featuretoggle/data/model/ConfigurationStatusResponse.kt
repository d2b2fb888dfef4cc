package de.bravivan.featuretoggle.data.model

import kotlinx.serialization.Serializable

/**
 * Both fields may be missing or null; the mapper decides whether the status is usable.
 */
@Serializable
data class ConfigurationStatusResponse(
    val key: String? = null,
    val value: String? = null
)
