/*
 * The contract behind the personality use cases. The get methods return Result<Personality>, the
 * update methods return nothing, and reset and clearCache are plain calls that do not suspend.
 */
package de.bravivan.soldafen.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality

/**
 * The user's own personality and the matchings with partners, cached by chiffre.
 */
interface PersonalityTraitRepository {
    fun reset()

    fun clearCache(chiffre: String)

    suspend fun updateMatchingWithPartner(matchChiffre: String)

    suspend fun updatePersonalityTraits()

    suspend fun getMatchingWithPartner(matchChiffre: String): Result<Personality>

    suspend fun getPersonalityTraits(): Result<Personality>
}
