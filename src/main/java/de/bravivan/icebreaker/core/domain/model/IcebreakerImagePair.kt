/*
 * Domain image pair that works out URLs and the match flag from the stored ids each time they are
 * read.
 */
package de.bravivan.icebreaker.core.domain.model

/** Two images to choose from; mySelection and partnerSelection are the ids each player chose. */
data class IcebreakerImagePair(
    val imagePairId: String,
    val firstImageId: String,
    val firstImageUrl: String,
    val secondImageId: String,
    val secondImageUrl: String,
    val mySelection: String?,
    val partnerSelection: String? = null,
) {
    val myUrl: String? get() = urlOf(mySelection)
    val partnerUrl: String? get() = urlOf(partnerSelection)
    /**
     * A pair that neither player answered never counts as matched, even though both selections are
     * null and so equal.
     */
    val isImagePairMatched: Boolean get() = mySelection != null && mySelection == partnerSelection
    val matchingUrl: String? get() = if (isImagePairMatched) myUrl else null

    /**
     * An id that is neither image's id gives null; for example, mySelection equal to secondImageId
     * gives secondImageUrl.
     */
    private fun urlOf(imageId: String?) = when (imageId) {
        null -> null
        firstImageId -> firstImageUrl
        secondImageId -> secondImageUrl
        else -> null
    }
}
