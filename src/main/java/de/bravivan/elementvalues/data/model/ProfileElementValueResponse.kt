package de.bravivan.elementvalues.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One element of the value catalogue as the server sends it (fields as its JSON adapter reads them). */
@Serializable
data class ProfileElementValueResponse(
    val identifier: ProfileElementIdResponse = ProfileElementIdResponse.UNKNOWN,
    val topic: String = "",
    @SerialName("values")
    val translations: List<ProfileElementTranslationResponse>? = null,
    val type: ProfileElementTypeResponse,
    val writable: Boolean = false,
    val maxChars: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0,
)
