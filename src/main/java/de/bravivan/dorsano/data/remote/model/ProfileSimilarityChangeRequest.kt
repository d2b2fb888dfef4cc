/*
 * A request body that pairs one category identifier with the chosen value identifiers; the Set
 * drops any duplicate identifiers.
 */
package de.bravivan.dorsano.data.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@kotlinx.serialization.Serializable
data class ProfileSimilarityChangeRequest(
    val categoryIdentifier: Long,
    val valueIdentifiers: Set<Long>
) : Serializable
