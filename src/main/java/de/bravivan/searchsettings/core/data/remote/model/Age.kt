package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The searched age range; a missing bound means no limit on that side.
 */
@Serializable
data class Age(
    val min: Int? = null,
    val max: Int? = null,
)
