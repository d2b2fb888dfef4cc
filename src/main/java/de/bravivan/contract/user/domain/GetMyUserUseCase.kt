/*
 * Provides the user's own MyUser, or null, through a suspending and a non-suspending call.
 */
package de.bravivan.contract.user.domain

import de.bravivan.contract.user.domain.model.MyUser

interface GetMyUserUseCase {
    suspend fun loadMyUser(): MyUser?
    fun loadMyUserNonSuspending(): MyUser?
}
