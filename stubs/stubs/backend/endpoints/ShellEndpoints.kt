// Stand-in for the app's backend, for local runs and tests: the shell's calls (e-mail confirmation links).
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonPrimitive
import stubs.backend.ApiException
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * GET /confirm?code= : the e-mail confirmation link, opened by the app with the signed-in
 *   member's token. A member whose attribute "emailConfirmationCode" is set must send that code;
 *   the member's attribute "emailConfirmed" becomes true.
 */
object ShellEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/confirm", ::confirmEmail)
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
