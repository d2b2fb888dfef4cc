/*
 * A single-method fun interface, so a Kotlin lambda can stand in for it.
 */
package soldafen.view

import de.bravivan.core.android.model.PaywallOrigin

/**
 * Opens the paywall from a personality teaser.
 */
fun interface QuestionnaireNavigator {
    fun onPaywallRequested(paywallOrigin: PaywallOrigin)
}
