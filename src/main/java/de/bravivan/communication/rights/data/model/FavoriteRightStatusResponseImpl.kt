/*
 * Status enum serialized by its constant names; status returns the same string to code that sees
 * only FavoriteRightStatusResponse. Any string other than the two names fails decoding.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse
import kotlinx.serialization.Serializable

/**
 * Each entry carries its wire value as status, identical to the constant name.
 */
@Serializable
enum class FavoriteRightStatusResponseImpl(override val status: String) : FavoriteRightStatusResponse {
    ADD_FAVORITE("ADD_FAVORITE"),

    REMOVE_FAVORITE("REMOVE_FAVORITE")
}
