/*
 * A fixed tracking event with constant category, subcategory, action, target and path, so every
 * send carries identical values.
 */
package de.bravivan.messenger.app.sydevel.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The dialog telling the user to use the other app was shown.
 */
data object InAppPurchaseErrorSydeVelTrackingEvent : DwhEvent {
    override val category = "login"
    override val subcategory = "sydevel_dialog"
    override val action = "view"
    override val targetId = "in_app_purchase_error"
    override val path = "sydevel_dialog"
}
