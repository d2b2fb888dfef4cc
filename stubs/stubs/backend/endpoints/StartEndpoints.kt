// Stand-in for the app's backend, for local runs and tests: what the app sends while it starts.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * AppInstallerApi: POST /user/appinstaller?installer=<package of the installing store> (bearer token)
 * -> {channel, subscribeKey}; the stand-in books every install under the channel "direct" (or the
 * installer's package) and keeps who registered from which installer (`start(store).installers`).
 */
object StartEndpoints : Endpoints {

    class StartState {
        /** Chiffre -> installer package the app reported. */
        val installers = linkedMapOf<String, String>()
    }

    fun start(store: BackendStore): StartState = store.area("start") { StartState() }

    override fun register(routes: Routes) {
        routes.post("/user/appinstaller", ::registerAppInstaller)
    }

    private fun registerAppInstaller(request: Request): Reply {
        val member = request.member()
        val installer = request.query("installer").orEmpty()
        start(request.store).installers[member.chiffre] = installer
        return Reply.json(
            buildJsonObject {
                put("channel", JsonPrimitive(installer.ifEmpty { "direct" }))
                put("subscribeKey", JsonPrimitive("sub-${member.chiffre}"))
            }
        )
    }
}
