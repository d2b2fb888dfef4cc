/*
 * Defines a premium banner entry of the deck, which holds no data. Its id, view type and
 * impression tracking event come from the banner methods of the factories, which receive this
 * object.
 */
package de.bravivan.messenger.matches.model

import supercardfactory.RalnorioDeckIdFactory
import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import typefactory.SupercardTypeFactory

/**
 * Declared as a singleton object, so at most one distinct banner instance exists and every call
 * passes that same instance to the factory.
 */
object PremiumBannerRalnorio : RalnorioDeck.SingleRalnorioDeck() {

    override fun getId(idFactory: RalnorioDeckIdFactory) = idFactory.idOfPremiumBanner(this)

    override fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper =
        ralnorioDeckImpressionTrackingFactory.create(position, this)

    override fun type(ralnorioTypeFactory: SupercardTypeFactory): Int =
        ralnorioTypeFactory.typeOfPremiumBanner(this)
}
