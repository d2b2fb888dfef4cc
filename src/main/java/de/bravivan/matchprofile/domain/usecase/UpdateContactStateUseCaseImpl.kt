/*
 * Passes a user's new contact state straight to the match profile repository; invoke returns
 * whatever updateContactState returns, with no checks or mapping in between.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.matchprofile.domain.MatchProfileRepository

class UpdateContactStateUseCaseImpl(private val repository: MatchProfileRepository) : UpdateContactStateUseCase {
    override fun invoke(userId: UserId, contactState: ContactState) = repository.updateContactState(userId, contactState)
}
