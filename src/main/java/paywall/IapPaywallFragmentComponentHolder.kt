/*
 * Lets a host supply the subcomponent that injects IapPaywallFragment.
 */
package paywall

interface IapPaywallFragmentComponentHolder {
    fun getIapPaywallFragmentComponent(): IapPaywallFragmentComponent
}
