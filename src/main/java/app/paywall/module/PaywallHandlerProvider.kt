/*
 * Exposes the factory that creates PaywallWebHandler instances.
 */
package app.paywall.module

interface PaywallHandlerProvider {
    val handlerFactory: PaywallWebHandler.Factory
}
