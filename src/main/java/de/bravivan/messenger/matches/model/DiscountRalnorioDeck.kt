/*
 * Models a single deck entry that carries a paywall offer. Its id, view type and impression
 * tracking event all come from factory calls that receive this instance.
 */
package de.bravivan.messenger.matches.model

import supercardfactory.RalnorioDeckIdFactory
import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import de.bravivan.payment.contract.domain.model.PaywallOffer
import typefactory.SupercardTypeFactory

data class DiscountRalnorioDeck(
    val id: String,
    var paywallOffer: PaywallOffer
) : RalnorioDeck.SingleRalnorioDeck() {

    /**
     * The position is passed straight through to the factory together with this deck, so the
     * resulting event reflects where the deck was shown.
     */
    override fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper =
        ralnorioDeckImpressionTrackingFactory.create(position, this)

    override fun type(ralnorioTypeFactory: SupercardTypeFactory): Int =
        ralnorioTypeFactory.typeOfDiscount(this)

    override fun getId(idFactory: RalnorioDeckIdFactory) = idFactory.idOfDiscount(this)
}
