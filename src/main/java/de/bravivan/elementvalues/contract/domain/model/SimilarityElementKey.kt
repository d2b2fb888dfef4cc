/*
 * Keys of the similarity categories, with UNKNOWN as the catch-all.
 */
package de.bravivan.elementvalues.contract.domain.model

enum class SimilarityElementKey {
    INTERESTS,
    SPORTS,
    BEST_LIVE_SKILLS,
    HOLIDAY,
    FAVORITE_CUISINE,
    UNKNOWN,
}
