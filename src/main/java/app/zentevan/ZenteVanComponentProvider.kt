/*
 * Returns the component whose inject fills ZenteVanFragment.
 */
package app.zentevan

/**
 * Implemented by the application, which hands out the start screen's component.
 */
interface ZenteVanComponentProvider {
    fun getZenteVanComponent(): ZenteVanComponent
}
