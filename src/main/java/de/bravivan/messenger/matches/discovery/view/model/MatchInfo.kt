/*
 * Carries the display strings, flags and image of one match, plus a mutable unlock flag required
 * by UnlockableEntity. Equality and hashing are written by hand so that profileGradientId never
 * affects them while isUnlockedByMe does. Both methods read the same set of values, which keeps
 * equal objects on equal hashes.
 */
package de.bravivan.messenger.matches.discovery.view.model

import de.bravivan.imageloading.domain.model.RemoteImage
import de.bravivan.quatevel.domain.UnlockableEntity

data class MatchInfo(
    val chiffre: String,
    val displayName: String,
    val occupation: String?,
    val locationFirstPart: String,
    val locationSecondPart: String,
    val distance: String,
    val premiumHint: String,
    val matchingPoints: String,
    val age: String,
    val isNew: Boolean,
    val isVerified: Boolean,
    val isOnline: Boolean,
    val remoteImage: RemoteImage,
    val previewTitle: String,
    val previewText: String,
    val profileGradientId: Int,
): UnlockableEntity {
    /**
     * Declared in the body, so the generated copy(), toString() and componentN() ignore it and a
     * copy starts at false; only the custom equals and hashCode read it.
     */
    override var isUnlockedByMe: Boolean = false

    // Compares all fields except profileGradientId, plus the unlock state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a null or a different type yields false.
        if (javaClass != other?.javaClass) return false
        other as MatchInfo
        if (chiffre != other.chiffre) return false
        if (displayName != other.displayName) return false
        if (occupation != other.occupation) return false
        if (locationFirstPart != other.locationFirstPart) return false
        if (locationSecondPart != other.locationSecondPart) return false
        if (distance != other.distance) return false
        if (premiumHint != other.premiumHint) return false
        if (matchingPoints != other.matchingPoints) return false
        if (age != other.age) return false
        if (isNew != other.isNew) return false
        if (isVerified != other.isVerified) return false
        if (isOnline != other.isOnline) return false
        if (remoteImage != other.remoteImage) return false
        if (previewTitle != other.previewTitle) return false
        if (previewText != other.previewText) return false
        return isUnlockedByMe == other.isUnlockedByMe
    }

    override fun hashCode(): Int {
        // Folds the fields in order with multiplier 31; for example, two instances differing only
        // in profileGradientId 1 versus 2 get the same hash and compare equal.
        var result = chiffre.hashCode()
        result = 31 * result + displayName.hashCode()
        // A null occupation contributes 0.
        result = 31 * result + (occupation?.hashCode() ?: 0)
        result = 31 * result + locationFirstPart.hashCode()
        result = 31 * result + locationSecondPart.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + premiumHint.hashCode()
        result = 31 * result + matchingPoints.hashCode()
        result = 31 * result + age.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + isVerified.hashCode()
        result = 31 * result + isOnline.hashCode()
        result = 31 * result + remoteImage.hashCode()
        result = 31 * result + previewTitle.hashCode()
        result = 31 * result + previewText.hashCode()
        // Toggling isUnlockedByMe changes the hash, so an instance changed while it is held in a
        // hashed set or used as a map key can no longer be found there.
        result = 31 * result + isUnlockedByMe.hashCode()
        return result
    }
}
