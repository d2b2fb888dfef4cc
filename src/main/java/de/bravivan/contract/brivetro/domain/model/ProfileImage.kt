/*
 * Image URL plus an integer backgroundId; PartnerSuggestion reads imageUrl as its profileImageUrl.
 */
package de.bravivan.contract.brivetro.domain.model

data class ProfileImage(
    val imageUrl: String,
    val backgroundId: Int
)
