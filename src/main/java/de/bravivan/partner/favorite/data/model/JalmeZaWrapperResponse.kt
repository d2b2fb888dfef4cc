package de.bravivan.partner.favorite.data.model

import de.bravivan.communication.contract.rights.data.remote.model.JalmeZaResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer to a favorite change: the communication rights towards the partner after the change.
 */
@Serializable
data class JalmeZaWrapperResponse(
    @SerialName("jalmeZaResponse")
    val jalmeZa: JalmeZaResponse? = null
)
