/*
 * Returns the repository's flow of match profile results for the given user id, passing it through
 * without mapping or filtering.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.core.domain.model.UserId
import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.matchprofile.domain.MatchProfileResult
import kotlinx.coroutines.flow.Flow

class ObserveMatchProfileUseCase(private val matchProfileRepository: MatchProfileRepository) {

    operator fun invoke(userId: UserId): Flow<MatchProfileResult> = matchProfileRepository.observeMatchProfile(userId)

}
