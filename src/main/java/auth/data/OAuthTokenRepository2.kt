/*
 * Keeps the OAuth token in local storage, fetches and refreshes it through the remote data source,
 * and notifies registered observers when it changes. Login and refresh share one path: validate
 * the response, save it, then send observers the new token together with the one read before
 * saving. A response without an access token is saved as null, which clears storage, and a 401
 * failure that carries a payload clears it too. The injected lock lets only one caller refresh at
 * a time, and reads and writes of storage are synchronized on this instance.
 */
package auth.data

import app.config.ClientVersionConfig
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.auth.domain.repository.ObservableOAuthTokenRepository
import de.bravivan.auth.domain.repository.OAuthTokenRepository
import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import de.bravivan.network.common.models.ApiError
import app.device2.AndroidIdProvider
import app.flow.BooleanTrackingFormatter
import app.flow.Logger
import app.login.LoginResultMapper
import app.security.signing.Base64Wrapper
import auth.mapper.OAuthResponseToTokenMapper
import auth.oauth.OAuthStorage
import auth.token2.OAuthTokenRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import network.result.ApiResult
import java.util.concurrent.locks.ReentrantLock

class OAuthTokenRepository2 (
 private val oAuthLocalDataSource: OAuthStorage,
 private val deviceIdProvider: AndroidIdProvider,
 private val clientVersionConfig: ClientVersionConfig,
 private val base64Wrapper: Base64Wrapper,
 private val oAuthTokenRemoteDataSource: OAuthTokenRemoteDataSource,
 private val loginResponseFactory: LoginResultMapper,
 private val oAuthResponseToTokenMapper: OAuthResponseToTokenMapper,
 private val reentrantLock: ReentrantLock,
 private val globalScope: CoroutineScope
) : ObservableOAuthTokenRepository, OAuthTokenRepository {

    private val observers = mutableSetOf<OAuthTokenObserver>()

    /**
     * Returns the response only when it has a non-empty access token; otherwise null, which
     * storeResponse turns into clearing the stored token.
     */
    private fun validateResponse(it: OAuthResponse?): OAuthResponse? {
        return if (it != null && !it.accessToken.isNullOrEmpty()) {
            it
        } else {
            null
        }
    }

    /**
     * Only a 401 that carries an error payload logs the user out by clearing storage; other status
     * codes leave the token as it is, and failures without a payload are only logged.
     */
    private fun handleRefreshError(apiFailure: ApiResult.ApiFailure<ApiError>) {
        when (apiFailure) {
            is ApiResult.ApiFailure.ApiErrorWithPayload -> when (apiFailure.statusCode) {
                401 -> storeResponse(null)
                else -> { /* do nothing */ }
            }
            else -> Logger.log()
        }
    }

    private suspend fun updateTokenAndNotify(response: OAuthResponse) {
        // The old token must be read before saving so that observers get the before and after
        // pair.
        val oldToken = getTokenNew()
        val validatedResponse = validateResponse(response)
        storeResponse(validatedResponse)
        notifyObserversIfNeeded(validatedResponse, oldToken)
    }

    /**
     * Observers are skipped when the response was rejected or when the value-compensation flag
     * formats as true; the new token is read back from storage, not mapped from the response.
     */
    private suspend fun notifyObserversIfNeeded(validatedResponse: OAuthResponse?, oldToken: OAuthToken?) {
        if (validatedResponse != null && !BooleanTrackingFormatter.format(validatedResponse.userHasToAcceptValueCompensation)) {
            notifyObservers(OAuthTokenDTO(getTokenNew(), oldToken))
        }
    }

    override fun addObservers(observers: Set<OAuthTokenObserver>) {
        this.observers.addAll(observers)
    }

    private suspend fun notifyObservers(value: OAuthTokenDTO) {
        coroutineScope {
            // All observers run concurrently, and this suspends until every one of them has
            // returned.
            observers.map { observer -> async { observer.onTokenChanged(value) } }.awaitAll()
        }
    }

    /**
     * Non-suspending form used by refresh: storage is updated at once, and notification runs later
     * on the global scope.
     */
    fun handleTokenRefreshResponse(response: OAuthResponse?) {
        val oldToken = getTokenNew()
        val validatedResponse = validateResponse(response)
        storeResponse(validatedResponse)
        globalScope.launch {
            notifyObserversIfNeeded(validatedResponse, oldToken)
        }
    }

    @Synchronized
    override fun getTokenNew(): OAuthToken? {
        return oAuthLocalDataSource.load()?.let { oAuthResponseToTokenMapper.map(it) }
    }

    fun invalidate() {
        val oldToken = getTokenNew()
        // Observers hear of the logout, with a null new token, only if a token was stored.
        if (oldToken != null) {
            globalScope.launch { notifyObservers(OAuthTokenDTO(null, oldToken)) }
        }
        globalScope.launch {
            storeResponse(null)
        }
    }

    /**
     * Saves and notifies on success and treats failures like refresh errors; in both cases the raw
     * result and the request are then mapped to the login result.
     */
    suspend fun loadToken(request: LoginRequest): LoginResult {
        val result = oAuthTokenRemoteDataSource.loadToken(request)
        when (result) {
            is ApiResult.Success -> {
                updateTokenAndNotify(result.entity)
            }
            is ApiResult.ApiFailure -> {
                handleRefreshError(result)
            }
        }
        return loginResponseFactory.map(request = request, response = result)
    }

    /**
     * The caller that wins tryLock does the refresh. A caller that loses blocks on lock until the
     * winner finishes, then returns without refreshing and relies on the token the winner stored.
     * In both cases the finally releases the one hold this call took.
     */
    fun refreshTokenIfNeeded() {
        try {
            if (reentrantLock.tryLock()) {
                val currentToken = getTokenNew()
                // A refresh is tried only for a stored token whose error field is empty.
                if (currentToken != null && currentToken.error.isEmpty()) {
                    val result = oAuthTokenRemoteDataSource.refreshToken(LoginRequest.WithRefreshToken(refreshToken = currentToken.refreshToken))
                    val newResponse = result.getEntityOrNull()
                    val entity = newResponse
                    // Any other result goes to handleTokenRefreshResponse, where a null or
                    // token-less entity clears storage.
                    if (result is ApiResult.ApiFailure) handleRefreshError(result) else handleTokenRefreshResponse(entity)
                }
            } else {
                // Another thread is refreshing; wait until it has finished
                reentrantLock.lock()
            }
        }finally {
            reentrantLock.unlock()
        }
    }

    @Synchronized
    fun storeResponse(oauthResponse: OAuthResponse?) {
        oAuthLocalDataSource.save(oauthResponse)
    }
}
