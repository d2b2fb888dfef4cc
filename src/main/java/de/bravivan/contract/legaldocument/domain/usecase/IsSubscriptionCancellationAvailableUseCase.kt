/*
 * A suspending check whose single flag, shouldUseGeoLocation, the caller sets on each call.
 */
package de.bravivan.contract.legaldocument.domain.usecase

/**
 * Whether the subscription can be cancelled from the app's menu (offered in France).
 */
interface IsSubscriptionCancellationAvailableUseCase {
    suspend operator fun invoke(shouldUseGeoLocation: Boolean): Boolean
}
