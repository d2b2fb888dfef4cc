/*
 * Returns the match profile result for a chiffre by asking the repository and passing its answer
 * through unchanged.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.matchprofile.domain.MatchProfileResult

class GetMatchProfileUseCase(private val matchProfileRepository: MatchProfileRepository) {
    suspend operator fun invoke(chiffre: String): MatchProfileResult = matchProfileRepository.getMatchProfile(chiffre)
}
