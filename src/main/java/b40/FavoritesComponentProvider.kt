/*
 * Lets callers holding the Application reach its favorites subcomponent.
 */
package b40

/**
 * Implemented by the Application, which hands out the favorites subcomponent.
 */
interface FavoritesComponentProvider {
    fun favoritesComponent(): FavoritesComponent
}
