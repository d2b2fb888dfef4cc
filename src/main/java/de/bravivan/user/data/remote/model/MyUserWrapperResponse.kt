/*
 * Serializable outer object that nests the user under the key user.
 */
package de.bravivan.user.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MyUserWrapperResponse(
    val user: MyUserResponse
)
