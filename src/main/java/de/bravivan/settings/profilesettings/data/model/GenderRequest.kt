/*
 * Serialized by constant name, so renaming a constant changes the wire value.
 */
package de.bravivan.settings.profilesettings.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class GenderRequest {
    MALE,
    FEMALE,
    DIVERSE,
    UNKNOWN,
}
