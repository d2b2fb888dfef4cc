package de.bravivan.elementvalues.domain.model

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues

data class ProfileElementValues(
    val elementValues: List<ProfileElementValue> = emptyList(),
    val similarities: List<SimilarityElementValues> = emptyList(),
    var elementValueMap: Map<ProfileElementId, ProfileElementValue>? = null
) {
    /**
     * Returns null when no element has the id; with duplicate ids the fallback lookup keeps the
     * last one.
     */
    fun getValueById(profileElementId: ProfileElementId): ProfileElementValue? {
        // Falls back to a freshly built lookup when no map was set; the result is not stored.
        return (elementValueMap ?: elementValues.associateBy { it.identifier })[profileElementId]
    }
}
