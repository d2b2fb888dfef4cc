/*
 * Dagger subcomponent whose one member-injection method fills an IapPaywallFragment's injectable
 * fields. New instances come from the nested factory's create().
 */
package paywall

import dagger.Subcomponent
import de.bravivan.paywall.inapppurchase.view.IapPaywallFragment

@Subcomponent
abstract class IapPaywallFragmentComponent {
    abstract fun injectIapPaywallFragment(
        iapPaywallFragment: IapPaywallFragment,
    )

    @Subcomponent.Factory
    interface Factory {
        fun create(): IapPaywallFragmentComponent
    }
}
