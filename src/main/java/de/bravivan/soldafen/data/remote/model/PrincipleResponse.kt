/*
 * Server shape of a principle; a missing identifier decodes to null.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PrincipleResponse(
    val description: String,
    val identifier: String? = null,
    val name: String
)
