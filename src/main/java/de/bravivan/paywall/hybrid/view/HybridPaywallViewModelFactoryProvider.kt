/*
 * Implemented by the Application; the web paywall casts applicationContext to it in onAttach.
 */
package de.bravivan.paywall.hybrid.view

/**
 * Lets the web paywall reach its view model factory through the application.
 */
interface HybridPaywallViewModelFactoryProvider {
    val hybridPaywallViewModelFactory: PaywallHybridViewModelFactory
}
