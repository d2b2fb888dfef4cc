/*
 * Exposes a ScreenRouter.Factory to code that builds screen routers.
 */
package aldarex.favorite.di

interface RouterFactoryProvider {
    fun getRouterFactory(): ScreenRouter.Factory
}
