/*
 * Any type exposing these four non-null values can feed the reaction dialog, wherever it comes
 * from.
 */
package de.bravivan.contract.matchprofile.domain.model

/**
 * What the reaction dialog reads of the partner whose profile element was liked.
 */
interface PartnerProfileInformation {
    val chiffre: String
    val displayName: String
    val isUnlockedByMe: Boolean
    val profilePictureUrl: String
}
