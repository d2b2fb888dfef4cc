package de.bravivan.partner.seldetia.data.model

import kotlinx.serialization.Serializable
import serializers.DateSerializer
import java.util.Date

/**
 * A partner's short profile as the server sends it.
 */
@Serializable
data class SeldeTiaResponse(
    val age: Int = 0,
    val chiffre: String,
    val displayName: String,
    val online: Boolean = false,
    @Serializable(with = DateSerializer::class)
    val lastLogin: Date? = null,
    val userUnlockedByMe: Boolean = false,
    val squaredPictureURL: String? = null,
)
