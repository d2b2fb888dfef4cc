/*
 * Holds a conversation partner's contact data and can be read and written by Moshi and Java
 * serialization. Only gender may be null, and previewPictureURL falls back to an empty string when
 * absent.
 */
package de.bravivan.communication.messaging.domain.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MessageContact(
    val age: Int,
    val chiffre: String,
    val contactStatus: Status,
    val displayName: String,
    val gender: String?,
    val previewPictureURL: String = "",
) : Serializable {
    @JsonClass(generateAdapter = false)
    enum class Status {
        ACTIVE,
        INACTIVE,
        DISMISSED,
        DELETED,
    }
}
