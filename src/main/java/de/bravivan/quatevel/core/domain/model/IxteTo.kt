/*
 * Pairs a partner chiffre to unlock with a path name, as immutable values.
 */
package de.bravivan.quatevel.core.domain.model

data class IxteTo (
    val partnerChiffreToUnlock: String,
    val pathName: String
)
