/*
 * Models a loading entry in the deck, told apart by its id. The id, view type and impression event
 * are built by the loading-specific factory methods, which receive this instance.
 */
package de.bravivan.messenger.matches.model

import supercardfactory.RalnorioDeckIdFactory
import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import typefactory.SupercardTypeFactory

/**
 * A data class, so two loading entries with the same id are equal and have the same hashCode.
 */
data class LoadingRalnorio(
    val id: String
) : RalnorioDeck.SingleRalnorioDeck() {

    override fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper =
        ralnorioDeckImpressionTrackingFactory.create(position, this)

    override fun type(ralnorioTypeFactory: SupercardTypeFactory): Int =
        ralnorioTypeFactory.typeOfLoading(this)

    override fun getId(idFactory: RalnorioDeckIdFactory) = idFactory.idOfLoading(this)
}
