package injection

import components.PaywallComponentsViewModelFactory
import de.bravivan.paywall.preview.entry.PaywallPreviewFragment
import de.bravivan.paywall.preview.iap.PaywallComponentsFragment
import preview.PaywallViewModelFactory

/**
 * Injects the paywall preview screens (job 136).
 */
interface PaywallPreviewComponent {
    fun inject(fragment: PaywallPreviewFragment)
    fun inject(fragment: PaywallComponentsFragment)
}

/** The component in generated style: each screen gets its view model factory. */
class DaggerPaywallPreviewComponent : PaywallPreviewComponent {
    override fun inject(fragment: PaywallPreviewFragment) {
        fragment.viewModelFactory = PaywallViewModelFactory()
    }

    override fun inject(fragment: PaywallComponentsFragment) {
        fragment.viewModelFactory = PaywallComponentsViewModelFactory()
    }
}
