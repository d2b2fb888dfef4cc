/*
 * One serializable configuration entry, with both key and value as plain strings.
 */
package de.bravivan.userconfiguration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationResponse(
    val key: String,
    val value: String
)
