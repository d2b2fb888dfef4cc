/*
 * Holds a paywall page URL and whether that page carries an unlock offer.
 */
package de.bravivan.paywall.hybrid.domain.model

data class WebLink(val url: String, val hasUnlockOffer: Boolean)
