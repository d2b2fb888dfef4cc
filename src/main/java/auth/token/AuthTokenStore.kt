/*
 * Reads the access and refresh tokens through suspending calls, and clears the token
 * synchronously.
 */
package auth.token

interface AuthTokenStore {
    suspend fun loadToken(): String?
    suspend fun loadRefreshToken(): String?
    fun clearToken()
}
