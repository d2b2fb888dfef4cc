/*
 * The full catalogue of profile elements and similarity categories, both empty by default.
 */
package de.bravivan.elementvalues.contract.domain.model

data class ProfileElementValues(
    val elementValues: List<ProfileElementValue> = emptyList(),
    val similarities: List<SimilarityElementValues> = emptyList(),
) {
    /**
     * A linear search that returns the first match, or null when no element has that id.
     */
    fun getValueById(profileElementId: ProfileElementId): ProfileElementValue? =
        elementValues.firstOrNull { it.identifier == profileElementId }
}
