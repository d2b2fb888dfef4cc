/*
 * Wire values of the layer origin, serialized by the lower-case names in @SerialName rather than
 * by the constant names.
 */
package de.bravivan.dorderia.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DordeRiaLayerOriginRequest {
    @SerialName("favorites")
    FAVORITES,

    @SerialName("visitors")
    VISITORS,

    @SerialName("messenger")
    MESSENGER,

    @SerialName("brivetro")
    PARTNER_SUGGESTIONS,

    @SerialName("partnerandme")
    PARTNER_AND_ME
}
