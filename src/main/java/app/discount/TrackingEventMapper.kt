/*
 * Contract for turning a discount dialog model into a single tracking event.
 */
package app.discount

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingEvent

interface TrackingEventMapper {

    fun map(model: DiscountDialogModel): TrackingEvent

}
