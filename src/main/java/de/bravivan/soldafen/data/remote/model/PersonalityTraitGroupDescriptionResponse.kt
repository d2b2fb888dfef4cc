/*
 * Personal text of a trait group; missing fields decode to null, and showPremiumTeaser to false.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalityTraitGroupDescriptionResponse(
    val headline: String? = null,
    val text: String? = null,
    val tip: String? = null,
    val showPremiumTeaser: Boolean = false
)
