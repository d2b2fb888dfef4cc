/*
 * ZenteVanComponentImpl implements this by filling the fragment's factory and its navigator.
 */
package app.zentevan

import de.bravivan.messenger.app.authentication.zentevan.view.ZenteVanFragment

/**
 * Injects the start screen of the login host.
 */
interface ZenteVanComponent {
    fun inject(fragment: ZenteVanFragment)
}
