/*
 * Keyed by the UserId type rather than a chiffre string, and callable without a coroutine.
 */
package de.bravivan.contract.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.core.domain.model.UserId

/**
 * Sets the contact state of a partner the profile shows, e.g. after a like.
 */
interface UpdateContactStateUseCase {
    operator fun invoke(userId: UserId, contactState: ContactState)
}
