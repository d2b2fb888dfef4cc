/*
 * Generic over the navigator type, so each screen supplies its own.
 */
package navigation

/**
 * A navigation step that carries itself out on the navigator it is given (written from its callers:
 * the lifestyle-highlight picker's Back and ShowError).
 */
interface NavigationAction<N> {
    fun navigate(navigator: N)
}
