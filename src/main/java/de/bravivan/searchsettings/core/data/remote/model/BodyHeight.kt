package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The searched body height range in centimetres; a missing bound means no limit on that side.
 */
@Serializable
data class BodyHeight(
    val min: Int? = null,
    val max: Int? = null,
)
