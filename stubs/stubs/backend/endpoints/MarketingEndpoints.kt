// Stand-in for the marketing push SDK's server (Melvarel), for local runs and tests: the devices it
// knows, the events they report and the in-app messages it serves.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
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
 * Under /melvarel (the SDK's web-service URL):
 * POST /events : {"clientId", "deviceId", "action", "data": {strings}}, kept in arrival order, see
 *   [events]. A SetInfo merges its data into the device's record, see [devices]; a device without
 *   an id gets a new one, answered as {"Id"} (as {"device_id"} to an API-key account, which sends
 *   the header X-Api-Key).
 * GET /devices/{deviceId}/inappmessages : the in-app messages, see [inAppMessages] (seeded from
 *   settings.json "melvarelInAppMessages"), to a device it knows.
 */
object MarketingEndpoints : Endpoints {

    fun events(store: BackendStore): MutableList<JsonObject> =
        store.area("melvarelEvents") { Collections.synchronizedList(mutableListOf<JsonObject>()) }

    fun devices(store: BackendStore): MutableMap<String, MutableMap<String, String>> =
        store.area("melvarelDevices") { Collections.synchronizedMap(linkedMapOf<String, MutableMap<String, String>>()) }

    /** Each message as the SDK reads it: id, title, body, buttons [{id, label, action, value}]. */
    fun inAppMessages(store: BackendStore): MutableList<JsonElement> =
        store.area("melvarelInAppMessages") {
            Collections.synchronizedList((store.seedSettings["melvarelInAppMessages"] as? JsonArray).orEmpty().toMutableList())
        }

    override fun register(routes: Routes) {
        routes.post("/melvarel/events", ::event)
        routes.get("/melvarel/devices/{deviceId}/inappmessages", ::inAppMessagesOf)
    }

    private fun event(request: Request): Reply {
        val body = request.jsonBody()
        events(request.store) += body
        if ((body["action"] as? JsonPrimitive)?.content != "SetInfo") return Reply.json(JsonObject(emptyMap()))
        val devices = devices(request.store)
        val id = synchronized(devices) {
            val known = (body["deviceId"] as? JsonPrimitive)?.content.orEmpty()
            val id = known.ifEmpty { "device-${devices.size + 1}" }
            val record = devices.getOrPut(id) { linkedMapOf() }
            (body["data"] as? JsonObject)?.forEach { (key, value) -> record[key] = (value as JsonPrimitive).content }
            id
        }
        return Reply.json(buildJsonObject { put(if (request.header("X-Api-Key") != null) "device_id" else "Id", JsonPrimitive(id)) })
    }

    private fun inAppMessagesOf(request: Request): Reply {
        val deviceId = request.path("deviceId")
        if (deviceId !in devices(request.store)) throw ApiException(404, "NOT_FOUND", "Unknown device $deviceId")
        return Reply.json(JsonArray(inAppMessages(request.store).toList()))
    }
}
