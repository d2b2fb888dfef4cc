package de.bravivan.brivetro.list.data.model

import de.bravivan.brivetro.sortingoptions.data.remote.model.SortingOptionResponse
import kotlinx.serialization.Serializable

/**
 * The sort options of a snapshot and the key it was sorted by.
 */
@Serializable
data class SortingWrapper(
    val options: List<SortingOptionResponse>,
    val current: String
)
