/*
 * Serializable holder of profile element values and similarities, each defaulting to an empty
 * list.
 */
package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileElementValuesResponse(
    val elementValues: List<ProfileElementValueResponse> = emptyList(),
    val similarities: List<SimilarityElementValuesResponse> = emptyList()
) {
    /**
     * Declared outside the constructor, so data-class equals and copy ignore it; null until set.
     */
    var elementValueMap: Map<ProfileElementIdResponse, ProfileElementValueResponse>? = null
}
