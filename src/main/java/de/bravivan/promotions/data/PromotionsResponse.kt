/*
 * The mgmProgram object wraps a single isAvailable flag; neither has a default, so both must be
 * present to decode.
 */
package de.bravivan.promotions.data

import kotlinx.serialization.Serializable

/**
 * The promotions answer: whether the members-get-members program is available.
 */
@Serializable
data class PromotionsResponse(val mgmProgram: MgmProgram) {
    @Serializable
    data class MgmProgram(val isAvailable: Boolean)
}
