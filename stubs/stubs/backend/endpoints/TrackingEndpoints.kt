// Stand-in for the app's backend, for local runs and tests: the data warehouse's event collection.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import stubs.backend.BackendJson
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import java.util.Collections

/**
 * DwhTrackingApi: POST /bd/collection with a JSON array of events (flat string maps). The events
 * are kept in arrival order, see [events].
 */
object TrackingEndpoints : Endpoints {

    /** The events the app has posted to this store's data warehouse. */
    fun events(store: BackendStore): MutableList<Map<String, String>> =
        store.area("dwhEvents") { Collections.synchronizedList(mutableListOf<Map<String, String>>()) }

    override fun register(routes: Routes) {
        routes.post("/bd/collection", ::collect)
    }

    private fun collect(request: Request): Reply {
        val received = BackendJson.parse(request.bodyText()).jsonArray.map { event ->
            event.jsonObject.mapValues { (_, value) -> (value as JsonPrimitive).content }
        }
        events(request.store) += received
        return Reply.empty()
    }
}
