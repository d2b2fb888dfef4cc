// Stand-in for the app's backend, for local runs and tests: the shell's calls (e-mail confirmation links, push tracking).
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import stubs.backend.ApiException
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * - GET /confirm?code= : the e-mail confirmation link, opened by the app with the signed-in
 *   member's token. A member whose attribute "emailConfirmationCode" is set must send that code;
 *   the member's attribute "emailConfirmed" becomes true.
 * - POST /user/pushnotification/tracking : the push tracking events, kept per member.
 */
object ShellEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/confirm", ::confirmEmail)
        routes.post("/user/pushnotification/tracking", ::trackPush)
    }

    /** Push tracking events sent by a member, oldest first. */
    fun pushTrackingEvents(store: BackendStore): MutableMap<String, MutableList<Map<String, JsonElement>>> =
        store.area("shell.pushTracking") { mutableMapOf() }

    private fun confirmEmail(request: Request): Reply {
        val member = request.member()
        val expected = (member.attribute("emailConfirmationCode") as? JsonPrimitive)?.content
        if (expected != null && expected != request.query("code")) {
            throw ApiException(400, "INVALID_CONFIRMATION_CODE", "The confirmation code does not match")
        }
        member.attributes["emailConfirmed"] = JsonPrimitive(true)
        return Reply.empty()
    }

    private fun trackPush(request: Request): Reply {
        val member = request.member()
        val event = request.jsonBody()
        synchronized(request.store) {
            pushTrackingEvents(request.store).getOrPut(member.chiffre) { mutableListOf() }.add(event)
        }
        return Reply.empty(204)
    }
}
