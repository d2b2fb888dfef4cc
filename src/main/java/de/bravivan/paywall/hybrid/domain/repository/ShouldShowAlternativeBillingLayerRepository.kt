/*
 * Both calls are synchronous: the query hands back a ShowAlternativeBillingLayerResult, which has
 * no members, and the other records the sighting and returns Unit.
 */
package de.bravivan.paywall.hybrid.domain.repository

import de.bravivan.paywall.hybrid.domain.usecase.model.ShowAlternativeBillingLayerResult

/**
 * Whether the alternative-billing layer is due, and that the member saw it, as the two use cases
 * over it ask.
 */
interface ShouldShowAlternativeBillingLayerRepository {
    fun shouldShowAlternativeBillingDialog(): ShowAlternativeBillingLayerResult

    fun userSawAlternativeBillingDialog()
}
