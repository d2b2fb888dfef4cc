/*
 * A single synchronous operator, so callers write useCase() and get the memberless result type
 * back.
 */
package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.paywall.hybrid.domain.usecase.model.ShowAlternativeBillingLayerResult

/**
 * Whether the alternative-billing layer is due, as its implementation answers it.
 */
interface ShouldShowAlternativeBillingLayerUseCase {
    operator fun invoke(): ShowAlternativeBillingLayerResult
}
