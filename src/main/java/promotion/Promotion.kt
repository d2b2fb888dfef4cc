/*
 * Wraps the availability flag and exposes it only through isActive.
 */
package promotion

/**
 * Whether the members-get-members promotion is offered to the user right now.
 */
data class Promotion(private val isAvailable: Boolean) {
    fun isActive(): Boolean = isAvailable
}
