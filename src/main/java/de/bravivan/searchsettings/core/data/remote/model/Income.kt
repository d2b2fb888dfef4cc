/*
 * Lists the income filter choices; it reuses two constant names that also appear in Education.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class Income {
    PARSHIP_SUGGESTION,
    ALL_DEGREES,
}
