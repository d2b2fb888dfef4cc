/*
 * Serializable request pairing a profile element identifier with nullable value fields, one per
 * answer kind.
 */
package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileElementRequest(
    val identifier: String,
    val valueSingleChoice: String?,
    val valueMultiChoice: List<String>?,
    val valueNumber: Int?,
    val valueFreetext: String?
)
