/*
 * Defines one feature toggle by its display name, its storage key and its default value.
 */
package de.bravivan.payment.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * Debug toggle: treat alternative billing as allowed without asking Google Play.
 */
object ForceAlternativeBillingAllowedToggle : FeatureToggle {
    override val name: String = "Payment - Force alternative billing allowed"
    override val key: String = "isForceAlternativeBillingAllowed"
    /**
     * Off by default, so Google Play is asked about alternative billing unless the toggle is
     * switched on.
     */
    override val defaultValue: Boolean = false
    /**
     * The toggle is marked as needing a logged-in user.
     */
    override val requiresUserLogin: Boolean = true
}
