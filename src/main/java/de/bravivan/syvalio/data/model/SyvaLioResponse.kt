package de.bravivan.syvalio.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The next featured profile and how many of the series the user has already seen.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class SyvaLioResponse(
    val chiffre: String,
    val viewedEvreTra: Int,
    val maxEvreTra: Int
)
