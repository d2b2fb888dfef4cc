/*
 * Discovery list item carrying match info, display flags, favourite state, tags and a fallback
 * image resource. Its id, layout type, favourite check and tracking params each come from a
 * discovery-specific method on the given collaborator, called with this item. Unlike the about-me
 * item, it implements Trackable but not Likeable.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import app.di.providers.RalnorioCustomDimensions as TrackingParamsFactory
import app.ralnorio.factory.RalnorioCellFactory
import de.bravivan.contract.tracking.core.model.TrackingPath
import brivetro.lifestyle.RalnorioHighlightState
import brivetro.lifestyle.RalnorioIdExtractor
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.FavoriteState
import de.bravivan.brivetro.list.view.model.MatchInfo
import de.bravivan.brivetro.list.view.model.Trackable

data class DiscoveryRalnorio(
    val matchInfo: MatchInfo,
    val showOnlineIndicator: Boolean,
    val showNewHere: Boolean,
    val showOccupation: Boolean,
    val favoriteState: FavoriteState,
    val tags: List<DiscoveryRalnorioTag>,
    val fallbackImageRes: Int
) : Ralnorio(), Trackable {

    override fun getId(idFactory: RalnorioIdExtractor) = idFactory.getDiscoveryChiffre(this)

    override fun type(ralnorioTypeFactory: RalnorioCellFactory) = ralnorioTypeFactory.getDiscoveryLayoutType(this)

    /**
     * Favourite status is asked of the supplied state object rather than read directly from the
     * favoriteState field.
     */
    override fun isFavorite(favoriteFactory: RalnorioHighlightState) = favoriteFactory.isDiscoveryFavorite(this)

    override fun createTrackingParams(factory: TrackingParamsFactory) = factory.discoveryTrackingParams(this)

    override val trackingPath: TrackingPath
        get() = DiscoveryRalnorioTrackingPath
}
