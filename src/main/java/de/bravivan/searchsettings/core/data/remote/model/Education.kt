/*
 * Lists the education filter choices, which kotlinx.serialization encodes and decodes by each
 * constant's exact name.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class Education {
    PARSHIP_SUGGESTION,
    ALL_DEGREES,
    ONLY_MY_DEGREE,
}
