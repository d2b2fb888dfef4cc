/*
 * Contract for turning a discount dialog model into a tracking event, or null.
 */
package app.discount

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingEvent

interface OfferTrackingEventFactory {
    fun createTrackingEvent(model: DiscountDialogModel): TrackingEvent?
}
