package de.bravivan.brivetro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key differs from the property name, so reading and writing use
 * "jalmeZaResponse".
 */
@JsonClass(generateAdapter = true)
data class JalmeZaWrapperResponse(
    @Json(name = "jalmeZaResponse")
    val jalmeZa: JalmeZaResponse
)
