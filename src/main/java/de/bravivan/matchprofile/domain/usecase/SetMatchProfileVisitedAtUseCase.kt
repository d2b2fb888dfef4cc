/*
 * Records a profile visit by passing the current user id and the visiting id to the repository.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.partner.visits.domain.ElviDexRepository

class SetMatchProfileVisitedAtUseCase(private val elviDexRepository: ElviDexRepository) {
    suspend operator fun invoke(currentUserId: String, visitedBy: String) =
        elviDexRepository.addProfileVisit(currentUserId, visitedBy)
}
