/*
 * Reads the current user's sex through GetMyUserUseCase, either without suspending or by a
 * suspending load, yielding null when no user comes back.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.core.models.Gender

class UserGenderProvider(private val getMyUserUseCase: GetMyUserUseCase) {
    fun getMyGender(): Gender? = getMyUserUseCase.loadMyUserNonSuspending()?.sex

    suspend fun getOrLoadMyGender(): Gender? = getMyUserUseCase.loadMyUser()?.sex
}
