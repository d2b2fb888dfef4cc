/*
 * Builds a PaywallViewModelImpl from PaywallArguments, returning the concrete type.
 */
package de.bravivan.paywall.funnel.view

interface PaywallViewModelFactory {
    fun createViewModel(paywallArguments: PaywallViewModel.PaywallArguments): PaywallViewModelImpl
}
