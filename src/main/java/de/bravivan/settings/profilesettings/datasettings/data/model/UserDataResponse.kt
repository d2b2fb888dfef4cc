/*
 * A missing servicePassword key decodes to null.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserDataResponse(
	val servicePassword: String? = null,
)
