/*
 * Extends Ralnorio with a discovery card's match info, metadata, favorite and remove states, and
 * derives display flags from them.
 */
package de.bravivan.messenger.matches.discovery.view.model

import bu.d0_2
import bu.f0_2

import de.bravivan.messenger.matches.model.Ralnorio

import gg0.n_2

import pu.d_2

data class DiscoveryRalnorio(
    val matchInfo: MatchInfo,
    val metaData: RalnorioMetaData,
    val favoriteState: FavoriteState,
    val removeState: RemoveState,
    val fadeoutResId: Int,
    val isRemoveStateLoading: Boolean = false,
) : Ralnorio() {
    /**
     * Body properties are computed for each instance and left out of the generated equals, so
     * copy() recomputes them from the new constructor values.
     */
    val showPreviewText = n_2.t(matchInfo.remoteImage.imageUrl) && !n_2.t(matchInfo.previewText)
    val showPreviewTitle = showPreviewText && !n_2.t(matchInfo.previewTitle)
    /**
     * Short devices get 2 preview lines, others 4.
     */
    val previewTextMaxLines = if (metaData.deviceIsShort) 2 else 4
    /**
     * Premium users get the distance and others the teaser, so exactly one of the two is true.
     */
    val showDistance = metaData.userIsPremium
    val showPremiumTeaser = !metaData.userIsPremium

    override fun type(ralnorioTypeFactory: d_2): Int = ralnorioTypeFactory.b(this)

    override fun getId(idFactory: f0_2): String = idFactory.a(this)

    override fun isFavorite(favoriteFactory: d0_2): Boolean = favoriteFactory.a(this)
}
