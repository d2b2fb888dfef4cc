// Stand-in for Agora's RTM signaling service (its client needs the vendor's servers).
package stubs.videocall

import rtm.RtmClient
import java.util.concurrent.ConcurrentHashMap

/**
 * The signaling service's presence, kept for the whole process: a client's [login] signs its member in
 * (replacing its earlier sign-in), and [isPeerOnline] answers whether a member is signed in on any
 * client. A sign-in without a token is refused, as the service refuses it.
 */
class StandInRtmClient : RtmClient {
    private var userId: String? = null

    override suspend fun login(token: String?, userId: String): Boolean {
        if (token.isNullOrEmpty()) return false
        this.userId?.let { signedIn.remove(it) }
        this.userId = userId
        signedIn.add(userId)
        return true
    }

    override suspend fun isPeerOnline(userId: String): Boolean = userId in signedIn

    companion object {
        private val signedIn: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }
}
