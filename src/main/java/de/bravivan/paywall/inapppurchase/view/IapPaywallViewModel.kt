/*
 * Adds purchase actions as a Flow the fragment collects and a visit hook to the base state and
 * events. Every implementation must also be a PurchaseProcessedListener.
 */
package de.bravivan.paywall.inapppurchase.view

import app.purchase.ui.PurchaseAction
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchaseProcessedListener
import kotlinx.coroutines.flow.Flow

/** The in-app paywall's view model as its fragment sees it; written from `IapPaywallViewModelImpl`'s overrides. */
abstract class IapPaywallViewModel : BaseViewModel(), PurchaseProcessedListener {
    abstract val eventFlow: Flow<PurchaseAction>

    abstract fun onPaywallVisited()
}
