/*
 * Generic over the effect type, so each payment screen handles its own effect class, one handle
 * call per effect.
 */
package paymentview

/**
 * Carries out the one-shot effects [E] of a payment screen (written from its callers:
 * app/paywall/module/PaywallDelegateModule, PaymentViewFactory).
 */
interface PaymentView<E> {
    fun handle(effect: E)
}
