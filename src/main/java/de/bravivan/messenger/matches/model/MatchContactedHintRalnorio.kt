/*
 * Defines a single deck entry with no data, used as the hint for a match that has been contacted.
 * Id, view type and impression event all come from factory methods written for this entry.
 */
package de.bravivan.messenger.matches.model

import supercardfactory.RalnorioDeckIdFactory
import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import typefactory.SupercardTypeFactory

/**
 * Declared as a singleton object, so the factory always receives the same instance and can read
 * nothing from it but its type.
 */
object MatchContactedHintRalnorio : RalnorioDeck.SingleRalnorioDeck() {

    override fun getId(idFactory: RalnorioDeckIdFactory) = idFactory.idOfMatchContactedHint(this)

    override fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper =
        ralnorioDeckImpressionTrackingFactory.create(position, this)

    override fun type(ralnorioTypeFactory: SupercardTypeFactory): Int =
        ralnorioTypeFactory.typeOfMatchContactedHint(this)
}
