/*
 * Wraps match entries; an absent mutualMatches field decodes to empty.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MutualMatchesResponseWrapper(val mutualMatches: List<MutualMatchResponse> = emptyList())
