/*
 * Exposes the factory that builds navigators for this flow.
 */
package zentevan

interface ZenteVanNavigatorProvider {
    fun getZenteVanNavigatorFactory(): ZenteVanNavigator.Factory
}
