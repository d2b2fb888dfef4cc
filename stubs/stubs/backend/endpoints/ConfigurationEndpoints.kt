// Stand-in for the app's backend, for local runs and tests: remote configuration (feature toggles) and the user configuration.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * ConfigurationApi and UserConfigurationApi:
 * - GET /configuration/{key}[?country=DE] and GET /configuration/{key}/{country} -> {"key", "value"}:
 *   the country's value when settings.json has one, else the global value, else "false" (a toggle
 *   the backend does not know is off). The value keeps its JSON type from settings.json.
 * - GET /user/configuration (login needed) -> [{"key", "value"}]: the defaults of settings.json,
 *   overridden by the member's own "configuration".
 */
object ConfigurationEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/configuration/{key}") { request -> configuration(request, request.query("country")) }
        routes.get("/configuration/{key}/{country}") { request -> configuration(request, request.path("country")) }
        routes.get("/user/configuration", ::userConfiguration)
    }

    private fun configuration(request: Request, country: String?): Reply {
        val key = request.path("key")
        val store = request.store
        val value = country?.let { store.configurationByCountry[key]?.get(it.uppercase()) }
            ?: store.configuration[key]
            ?: JsonPrimitive("false")
        return Reply.json(buildJsonObject {
            put("key", JsonPrimitive(key))
            put("value", value)
        })
    }

    private fun userConfiguration(request: Request): Reply {
        val member = request.member()
        val values = LinkedHashMap(request.store.userConfiguration).apply { putAll(member.configuration) }
        return Reply.json(JsonArray(values.map { (key, value) ->
            buildJsonObject {
                put("key", JsonPrimitive(key))
                put("value", JsonPrimitive(value))
            }
        }))
    }
}
