/*
 * Fetches the user from the API and keeps the last successful result in one volatile field.
 * loadMyUser serves the cached user when there is one, and refreshOrInitialize always fetches.
 * Both hold the same mutex, so at most one fetch runs at a time. A failed fetch leaves the
 * previously cached user in place. setUserConsent goes straight to the API and touches no cache.
 */
package de.bravivan.user.data

import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.core.models.Result
import de.bravivan.user.data.remote.MyUserApi
import de.bravivan.user.data.remote.model.ConsentTypeRequest
import de.bravivan.user.data.remote.model.MyUserResponse
import de.bravivan.user.domain.repository.MyUserRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.result.ApiResult

/**
 * Keeps the user of the last successful GET /user in memory.
 */
internal class MyUserRepositoryImpl(
    private val myUserApi: MyUserApi
) : MyUserRepository {

    /**
     * When two callers of loadMyUser arrive together, only the first fetches; the second then
     * finds the cache filled.
     */
    private val loadMutex = Mutex()

    /**
     * Volatile because getMyUserFromCache reads it without taking the mutex.
     */
    @Volatile
    private var cachedUser: MyUser? = null

    override suspend fun loadMyUser(): Result<MyUser> = loadMutex.withLock {
        cachedUser?.let { Result.Success(it) } ?: fetchMyUser()
    }

    override suspend fun refreshOrInitialize(): Result<MyUser> = loadMutex.withLock {
        fetchMyUser()
    }

    override fun getMyUserFromCache(): MyUser? = cachedUser

    override suspend fun setUserConsent(consentType: ConsentType): Result<Unit> {
        // Matches by enum name; valueOf throws IllegalArgumentException for a ConsentType name
        // missing from ConsentTypeRequest.
        val request = ConsentTypeRequest.valueOf(consentType.name)
        return when (val result = myUserApi.setUserConsent(request.pathParameterName)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
    }

    private suspend fun fetchMyUser(): Result<MyUser> =
        when (val result = myUserApi.getMyUser()) {
            is ApiResult.Success -> {
                val user = result.entity.user.toMyUser()
                // The cache is written only here, on success, so an ApiFailure keeps the
                // previously cached user.
                cachedUser = user
                Result.Success(user)
            }
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }

    private fun MyUserResponse.toMyUser() = MyUser(
        chiffre = chiffre,
        sex = sex,
        essex = essex,
        firstname = firstname,
        lastname = lastname,
        email = email,
        migratedUser = migratedUser
    )
}
