/*
 * Decides whether subscription cancellation is offered, based on the owner's country.
 */
package de.bravivan.messenger.app.questionnaire.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.settings.overview.domain.IsSubscriptionCancellationAvailableUseCase

class IsSubscriptionCancellationAvailableUseCaseImpl : IsSubscriptionCancellationAvailableUseCase {
    override operator fun invoke(ownerLocation: OwnerLocation): Boolean {
        // The match ignores case, so "fr" and "Fr" both give true; any other country value gives
        // false.
        return ownerLocation.country.equals("FR", ignoreCase = true)
    }
}
