/*
 * Serializable, module-internal holder that maps configuration keys to Boolean flags.
 */
package de.bravivan.userconfiguration.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UserConfigurationDao(val map: Map<String, Boolean>)
