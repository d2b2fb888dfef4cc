/*
 * A synchronous check, invoked like a function, that answers from the owner location alone without
 * suspending.
 */
package de.bravivan.settings.overview.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

/**
 * Whether the subscription can be cancelled from the app in the owner's location.
 */
interface IsSubscriptionCancellationAvailableUseCase {
    operator fun invoke(ownerLocation: OwnerLocation): Boolean
}
