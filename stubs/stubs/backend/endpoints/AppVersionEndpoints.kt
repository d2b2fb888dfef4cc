// Stand-in for the app's backend, for local runs and tests: the app versions the backend still serves (forced update).
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import stubs.backend.ApiException
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * SupportedAppVersionsApi: GET /supportedappversions/{platform} ->
 * {"supportedAppVersions": [...], "minimumSupportedOSVersion"} from settings.json; tests that need
 * a forced update change store.appVersions.
 */
object AppVersionEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/supportedappversions/{platform}", ::supportedAppVersions)
    }

    private fun supportedAppVersions(request: Request): Reply {
        val platform = request.path("platform")
        val versions = request.store.appVersions[platform]
            ?: throw ApiException(404, "NOT_FOUND", "No app versions for platform $platform")
        return Reply.json(buildJsonObject {
            put("supportedAppVersions", JsonArray(versions.supportedAppVersions.map(::JsonPrimitive)))
            put("minimumSupportedOSVersion", JsonPrimitive(versions.minimumSupportedOSVersion))
        })
    }
}
