/*
 * Exposes the factory that builds navigators for this flow.
 */
package gardalix

interface GardaLixNavigatorProvider {
    fun getGardaLixNavigatorFactory(): GardaLixNavigator.Factory
}
