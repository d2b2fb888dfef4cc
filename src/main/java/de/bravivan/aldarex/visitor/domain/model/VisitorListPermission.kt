/*
 * Sealed, so a when over it must handle both Granted and Denied; only Denied carries a mitigation.
 */
package de.bravivan.aldarex.visitor.domain.model

/**
 * Whether the user may see who visited the profile; a denial names the way to access.
 */
sealed class VisitorListPermission {
    data object Granted : VisitorListPermission()

    data class Denied(val mitigation: Mitigation) : VisitorListPermission()
}
