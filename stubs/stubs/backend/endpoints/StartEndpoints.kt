// Stand-in for the app's backend, for local runs and tests: what the app sends while it starts.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import stubs.backend.ApiException
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import stubs.backend.stringOrNull

/**
 * AppInstallerApi: POST /user/appinstaller?installer=<package of the installing store> (bearer token)
 * -> {channel, subscribeKey}; the stand-in books every install under the channel "direct" (or the
 * installer's package) and keeps who registered from which installer (`start(store).installers`).
 * GalbeRexApi: GET /user/onboardings -> {"features": {name: disabled}} (the member's onboarding
 * hints switched off so far, from the member attribute "onboardings" and what the app sent);
 * PUT /user/onboardings {"feature": name} -> 200; the hint counts as switched off for the member
 * (`start(store).disabledOnboardings`).
 */
object StartEndpoints : Endpoints {

    class StartState {
        /** Chiffre -> installer package the app reported. */
        val installers = linkedMapOf<String, String>()

        /** Chiffre -> onboarding features the app switched off. */
        val disabledOnboardings = linkedMapOf<String, MutableSet<String>>()
    }

    fun start(store: BackendStore): StartState = store.area("start") { StartState() }

    override fun register(routes: Routes) {
        routes.post("/user/appinstaller", ::registerAppInstaller)
        routes.get("/user/onboardings", ::onboardings)
        routes.put("/user/onboardings", ::disableOnboarding)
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

    private fun onboardings(request: Request): Reply {
        val member = request.member()
        val seeded = member.attribute("onboardings") as? JsonObject ?: JsonObject(emptyMap())
        val disabled = start(request.store).disabledOnboardings[member.chiffre].orEmpty()
        return Reply.json(buildJsonObject {
            put("features", JsonObject(seeded + disabled.associateWith { JsonPrimitive(true) }))
        })
    }

    private fun disableOnboarding(request: Request): Reply {
        val member = request.member()
        val feature = request.jsonBody()["feature"].stringOrNull()
            ?: throw ApiException(400, "MISSING_FEATURE", "No feature given")
        start(request.store).disabledOnboardings.getOrPut(member.chiffre) { linkedSetOf() } += feature
        return Reply.empty()
    }
}
