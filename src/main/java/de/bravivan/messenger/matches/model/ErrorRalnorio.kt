/*
 * Defines a single deck entry that holds no data. Each call goes to the error-specific method of
 * the id, type or tracking factory.
 */
package de.bravivan.messenger.matches.model

import supercardfactory.RalnorioDeckIdFactory
import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import typefactory.SupercardTypeFactory

/**
 * Declared as a singleton object, so every error entry is the same instance and the factories
 * cannot tell one error entry from another.
 */
object ErrorRalnorio : RalnorioDeck.SingleRalnorioDeck() {

    override fun getId(idFactory: RalnorioDeckIdFactory) = idFactory.idOfError(this)

    override fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper =
        ralnorioDeckImpressionTrackingFactory.create(position, this)

    override fun type(ralnorioTypeFactory: SupercardTypeFactory): Int =
        ralnorioTypeFactory.typeOfError(this)
}
