/*
 * Navigation outcomes of the discount dialog: open the paywall for a given origin, or close the
 * dialog.
 */
package de.bravivan.payment.discount.view.model

import de.bravivan.core.android.model.PaywallOrigin

sealed interface DiscountDialogNavigationEvent {
    data class OpenPaywall(val origin: PaywallOrigin) : DiscountDialogNavigationEvent
    object CloseDialog : DiscountDialogNavigationEvent
}
