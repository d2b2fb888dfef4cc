/*
 * Both calls suspend and answer with a Boolean; login accepts a null token.
 */
package rtm

/**
 * The signaling service's client (Agora RTM's calls the app makes): the member signs in under her
 * signaling id, and asks whether another member is signed in.
 */
interface RtmClient {
    suspend fun login(token: String?, userId: String): Boolean
    suspend fun isPeerOnline(userId: String): Boolean
}
