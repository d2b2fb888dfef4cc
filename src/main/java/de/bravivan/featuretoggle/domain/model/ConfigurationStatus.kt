/*
 * A configuration key and whether it is on, as the repository returns it.
 */
package de.bravivan.featuretoggle.domain.model

data class ConfigurationStatus(
    val key: String,
    val isEnabled: Boolean
)
