/*
 * Location block of the profile response; every part may be absent and then defaults to null.
 */
package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationResponse(
    val zipCode: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
)
