// Stand-in for the app's backend, for local runs and tests: the translations the app loads at start.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * TranslationApi: GET /translations -> {"localizables": [{"key", "value"}]} in the language of the
 * Accept-Language header, falling back to the default language of settings.json for a language it
 * has no texts for. Keys are the app's "tk_" string names without that prefix.
 */
object TranslationEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/translations", ::translations)
    }

    private fun translations(request: Request): Reply {
        val store = request.store
        val texts = request.language()?.let { store.translations[it] }
            ?: store.translations[store.defaultLanguage].orEmpty()
        return Reply.json(buildJsonObject {
            put("localizables", JsonArray(texts.map { (key, value) ->
                buildJsonObject {
                    put("key", JsonPrimitive(key))
                    put("value", JsonPrimitive(value))
                }
            }))
        })
    }
}
