/*
 * Wraps the serializable array of translations that the translations endpoint returns.
 */
package de.bravivan.translation.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TranslationsData(
    val localizables: Array<Translation>
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TranslationsData

        if (!localizables.contentEquals(other.localizables)) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps hashing consistent with equals, so arrays holding equal elements
        // in the same order give equal hashes.
        return localizables.contentHashCode()
    }
}
