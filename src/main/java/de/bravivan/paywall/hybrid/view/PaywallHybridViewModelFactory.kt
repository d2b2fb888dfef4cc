/*
 * Returns the concrete Impl type, which the fragment's viewModels delegate needs as its ViewModel
 * class.
 */
package de.bravivan.paywall.hybrid.view

/**
 * Creates the web paywall's view model for the arguments of its navigation.
 */
interface PaywallHybridViewModelFactory {
    fun createViewModel(args: HybridPaywallViewModel.HybridPaywallArguments): HybridPaywallViewModelImpl
}
