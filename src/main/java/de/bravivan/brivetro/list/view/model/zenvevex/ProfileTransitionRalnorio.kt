/*
 * A list card for moving to a user's profile, holding only userId and delegating id, layout type
 * and highlight state to factories by passing itself.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import app.ralnorio.factory.RalnorioCellFactory
import brivetro.lifestyle.RalnorioHighlightState
import brivetro.lifestyle.RalnorioIdExtractor

/**
 * List ralnorio for the transition to the profile of [userId].
 */
data class ProfileTransitionRalnorio(
    val userId: String,
) : Ralnorio() {

    override fun getId(idFactory: RalnorioIdExtractor): String =
        idFactory.getProfileTransitionUserId(this)

    /**
     * userId is the only constructor property, so this hash agrees with the generated equals.
     */
    override fun hashCode(): Int {
        return userId.hashCode()
    }

    override fun type(ralnorioTypeFactory: RalnorioCellFactory): Int =
        ralnorioTypeFactory.getProfileTransitionLayoutType(this)

    override fun isFavorite(favoriteFactory: RalnorioHighlightState): Boolean =
        favoriteFactory.isProfileTransitionHighlighted(this)
}
