/*
 * Serialized request body reporting a cancellation from one layer origin.
 */
package de.bravivan.dorderia.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DordeRiaCancelRequest(
    val layerOrigin: DordeRiaLayerOriginRequest
)
