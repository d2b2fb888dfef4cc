/*
 * Names five similarity categories plus an UNKNOWN constant.
 */
package de.bravivan.elementvalues.domain.model

enum class SimilarityElementKey {
    INTERESTS,
    SPORTS,
    BEST_LIVE_SKILLS,
    HOLIDAY,
    FAVORITE_CUISINE,
    UNKNOWN
}
