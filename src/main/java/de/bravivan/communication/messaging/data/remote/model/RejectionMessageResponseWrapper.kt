/*
 * Pairs a JalmeZaResponse with a RejectionMessageResponse; Moshi requires both when reading JSON.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.rights.data.model.JalmeZaResponse

@JsonClass(generateAdapter = true)
data class RejectionMessageResponseWrapper(
    val jalmeZaResponse: JalmeZaResponse,
    val message: RejectionMessageResponse,
)
