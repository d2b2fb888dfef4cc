/*
 * Serializable wrapper for a string snapshot list plus sorting data; a missing
 * maxChunkSizeForDetailRequest key decodes as 0.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SnapshotListResponseWrapper(
    val partnerSuggestionListSnaphot: List<String>,
    val sortingWrapper: SortingWrapper,
    val maxChunkSizeForDetailRequest: Int = 0
)
