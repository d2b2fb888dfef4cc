/*
 * Serializable GET response mapping each feature name to a Boolean flag.
 */
package de.bravivan.galberex.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class GalbeRexResponse(
    val features: Map<String, Boolean>
)
