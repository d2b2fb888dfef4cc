/*
 * A hand-written injector. Each overload assigns a newly created factory to the fragment's
 * viewModelFactory, so every inject call yields a new instance. Kotlin picks the overload by the
 * fragment's static type.
 */
package de.bravivan.paywall.preview

import components.PaywallComponentsViewModelFactory
import de.bravivan.paywall.preview.entry.PaywallPreviewFragment
import de.bravivan.paywall.preview.iap.PaywallComponentsFragment
import preview.PaywallViewModelFactory

/** Injects the paywall preview fragments with their view model factories (the Application's `paywallPreviewComponent`). */
class PaywallPreviewComponent {
    fun inject(fragment: PaywallPreviewFragment) {
        fragment.viewModelFactory = PaywallViewModelFactory()
    }

    fun inject(fragment: PaywallComponentsFragment) {
        fragment.viewModelFactory = PaywallComponentsViewModelFactory()
    }
}
