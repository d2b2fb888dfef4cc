package de.bravivan.brivetro.sortingoptions.data.local.model

import kotlinx.serialization.Serializable

/**
 * A stored sort option; the mitigation is kept as its name.
 */
@Serializable
data class SortingOptionEntity(
    val key: String,
    val label: String,
    val info: String,
    val sortOptionMitigation: String
)
