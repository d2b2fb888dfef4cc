/*
 * Declares the user's own profile store: a cached read, a reload that replaces the cache, a
 * synchronous cache peek and consent saving, all reporting failures through Result.
 */
package de.bravivan.user.domain.repository

import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.core.models.Result

interface MyUserRepository {
    /**
     * The cached user, loaded from the backend only when nothing is cached yet.
     */
    suspend fun loadMyUser(): Result<MyUser>

    /**
     * Loads the user from the backend and replaces the cached one.
     */
    suspend fun refreshOrInitialize(): Result<MyUser>

    fun getMyUserFromCache(): MyUser?

    suspend fun setUserConsent(consentType: ConsentType): Result<Unit>
}
