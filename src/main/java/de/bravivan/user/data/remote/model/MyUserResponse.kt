/*
 * Serializable user payload; firstname, lastname and email may be null, while the other fields are
 * required when decoding.
 */
package de.bravivan.user.data.remote.model

import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.core.models.Gender
import kotlinx.serialization.Serializable

@Serializable
internal data class MyUserResponse(
    val chiffre: String,
    val sex: Gender,
    val essex: Essex,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val migratedUser: Boolean
)
