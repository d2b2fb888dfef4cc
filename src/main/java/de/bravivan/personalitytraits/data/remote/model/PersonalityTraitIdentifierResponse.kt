/*
 * Personality trait identifiers read from responses; UNKNOWN carries the Fallback annotation.
 */
package de.bravivan.personalitytraits.data.remote.model

import com.squareup.moshi.JsonClass
import fallback.Fallback

@JsonClass(generateAdapter = false)
enum class PersonalityTraitIdentifierResponse {
    INSTINCT,
    FEELING,
    REASON,

    @Fallback
    UNKNOWN,
}
