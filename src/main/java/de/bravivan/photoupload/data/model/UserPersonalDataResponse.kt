/*
 * Every field defaults to null, so missing keys still decode without failing.
 */
package de.bravivan.photoupload.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserPersonalDataResponse(
    val displayName: String? = null,
    val age: Int? = null,
    val occupation: String? = null,
)
