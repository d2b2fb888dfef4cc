package de.bravivan.network.common.models

import com.squareup.moshi.JsonClass

/**
 * A server-sent wait time.
 */
@JsonClass(generateAdapter = true)
data class Delay(
    val milliseconds: Int
)
