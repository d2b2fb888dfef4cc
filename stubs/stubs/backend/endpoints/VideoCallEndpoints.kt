// Stand-in for the app's backend, for local runs and tests: the video call's calls.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import stubs.backend.ApiException
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * GET /videocall/signaling -> {"userId", "token"}: the member's sign-in at the signaling service, under
 *   her chiffre.
 * GET /videocall/channel/{chiffre} -> {"channelName", "token", "uid", "calleeSignalingId"}: the channel
 *   of a call between the member and the member {chiffre} (the same for both directions); 404 for an
 *   unknown member.
 */
object VideoCallEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/videocall/signaling", ::signaling)
        routes.get("/videocall/channel/{chiffre}", ::channel)
    }

    private fun signaling(request: Request): Reply {
        val member = request.member()
        return Reply.json(buildJsonObject {
            put("userId", JsonPrimitive(member.chiffre))
            put("token", JsonPrimitive("rtm-" + member.chiffre))
        })
    }

    private fun channel(request: Request): Reply {
        val member = request.member()
        val callee = request.store.member(request.path("chiffre"))
            ?: throw ApiException(404, "USER_NOT_FOUND", "No such member")
        val channel = listOf(member.chiffre, callee.chiffre).sorted().joinToString("_")
        return Reply.json(buildJsonObject {
            put("channelName", JsonPrimitive(channel))
            put("token", JsonPrimitive("rtc-$channel-" + member.chiffre))
            put("uid", JsonPrimitive(member.chiffre.filter { it.isDigit() }.toInt()))
            put("calleeSignalingId", JsonPrimitive(callee.chiffre))
        })
    }
}
