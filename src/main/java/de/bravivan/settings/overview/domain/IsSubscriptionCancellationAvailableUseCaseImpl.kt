/*
 * Allows subscription cancellation only when the owner's country is "FR", compared
 * case-insensitively, so "fr" also qualifies.
 */
package de.bravivan.settings.overview.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

class IsSubscriptionCancellationAvailableUseCaseImpl : IsSubscriptionCancellationAvailableUseCase {
    override fun invoke(ownerLocation: OwnerLocation): Boolean =
        ownerLocation.country.equals("FR", ignoreCase = true)
}
