// Stand-in for the app's backend, for local runs and tests: settings (logout, search settings, notification options, profile settings, gender, location).
package stubs.backend.endpoints

import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * LogoutApi and the settings APIs:
 * - POST /logout -> 200 without body; every session of the member ends
 * Every call needs the bearer token of a login (401 otherwise).
 */
object SettingsEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/logout", ::logout)
    }

    private fun logout(request: Request): Reply {
        val member = request.member()
        request.store.closeSessions(member.chiffre)
        return Reply.empty()
    }
}
