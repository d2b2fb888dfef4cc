// Stand-in for the app's backend, for local runs and tests: the shell's calls (e-mail confirmation links,
// push tracking, the unread count).
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import stubs.backend.ApiException
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import java.util.Collections

/**
 * GET /confirm?code= : the e-mail confirmation link, opened by the app with the signed-in
 *   member's token. A member whose attribute "emailConfirmationCode" is set must send that code;
 *   the member's attribute "emailConfirmed" becomes true.
 * POST /tracking/pushnotification : what happened to a campaign's push (JSON object of strings),
 *   kept in arrival order, see [pushTracking].
 * GET /user/unreadmessagecount -> {"unreadMessageCount"}: the messages to the member that the member
 *   has not read yet (read when a conversation page shows them).
 */
object ShellEndpoints : Endpoints {

    /** The push tracking reports the app has posted to this store. */
    fun pushTracking(store: BackendStore): MutableList<Map<String, String>> =
        store.area("pushTracking") { Collections.synchronizedList(mutableListOf<Map<String, String>>()) }

    override fun register(routes: Routes) {
        routes.get("/confirm", ::confirmEmail)
        routes.post("/tracking/pushnotification", ::trackPush)
        routes.get("/user/unreadmessagecount", ::unreadMessageCount)
    }

    private fun trackPush(request: Request): Reply {
        pushTracking(request.store) += request.jsonBody().mapValues { (_, value) -> (value as JsonPrimitive).content }
        return Reply.empty()
    }

    private fun unreadMessageCount(request: Request): Reply {
        val member = request.member()
        val unread = MessagingEndpoints.conversations(request.store).values.sumOf { messages ->
            messages.count { it.to == member.chiffre && !it.read }
        }
        return Reply.json(buildJsonObject { put("unreadMessageCount", JsonPrimitive(unread)) })
    }

    private fun confirmEmail(request: Request): Reply {
        val member = request.member()
        val expected = (member.attribute("emailConfirmationCode") as? JsonPrimitive)?.content
        if (expected != null && expected != request.query("code")) {
            throw ApiException(400, "INVALID_CONFIRMATION_CODE", "The confirmation code does not match")
        }
        member.attributes["emailConfirmed"] = JsonPrimitive(true)
        return Reply.empty()
    }
}
