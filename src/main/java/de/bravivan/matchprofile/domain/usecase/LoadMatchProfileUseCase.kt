/*
 * Tells the repository to load the match profile for a chiffre and returns nothing itself.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileRepository

class LoadMatchProfileUseCase(private val matchProfileRepository: MatchProfileRepository) {
    suspend operator fun invoke(chiffre: String) {
        matchProfileRepository.loadMatchProfile(chiffre)
    }
}
