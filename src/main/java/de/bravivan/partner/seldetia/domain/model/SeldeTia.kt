/*
 * The domain form of the short profile. Unlike the response, its picture URL is non-null, and
 * isOnline and isUnlockedByMe only read back the matching fields.
 */
package de.bravivan.partner.seldetia.domain.model

import java.util.Date

/**
 * A partner's short profile: name, photo and online state.
 */
data class SeldeTia(
    val age: Int,
    val chiffre: String,
    val displayName: String,
    val online: Boolean,
    val lastLogin: Date?,
    val userUnlockedByMe: Boolean,
    val squaredPictureURL: String,
) {
    val isOnline: Boolean get() = online
    val isUnlockedByMe: Boolean get() = userUnlockedByMe
}
