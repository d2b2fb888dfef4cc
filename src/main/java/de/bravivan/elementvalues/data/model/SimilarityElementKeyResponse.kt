/*
 * Enumerates the similarity element keys in responses, with UNKNOWN carrying the DefaultEnumValue
 * annotation.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonClass

import annotations.DefaultEnumValue

@JsonClass(generateAdapter = false)
enum class SimilarityElementKeyResponse {
    INTERESTS,
    SPORTS,
    BEST_LIVE_SKILLS,
    HOLIDAY,
    FAVORITE_CUISINE,
    @DefaultEnumValue
    UNKNOWN
}
