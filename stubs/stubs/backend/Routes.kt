// Stand-in for the app's backend, for local runs and tests: requests, replies and the routing table.
package stubs.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

typealias Handler = (Request) -> Reply

/**
 * One request as the app sent it. Path parameters come from the `{name}` segments of the route.
 */
class Request(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, List<String>>,
    private val headers: Map<String, List<String>>,
    val body: ByteArray,
    val store: BackendStore
) {
    fun path(name: String): String = pathParams.getValue(name)

    fun query(name: String): String? = query[name]?.firstOrNull()

    /** Header names are compared without case, as HTTP does. */
    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    fun bodyText(): String = String(body, StandardCharsets.UTF_8)

    /** The body as a JSON object; anything else is answered with 400. */
    fun jsonBody(): JsonObject {
        val element = try {
            BackendJson.parse(bodyText())
        } catch (e: IllegalArgumentException) {
            throw ApiException(400, "INVALID_BODY", "Body is not JSON: ${e.message}")
        }
        return element as? JsonObject ?: throw ApiException(400, "INVALID_BODY", "Body is not a JSON object")
    }

    /**
     * The fields of a form-encoded or JSON object body as strings, e.g. the token calls' parameters.
     */
    fun fields(): Map<String, String> {
        val contentType = header("Content-Type").orEmpty()
        return when {
            body.isEmpty() -> emptyMap()
            contentType.startsWith("application/json") || bodyText().trimStart().startsWith("{") ->
                jsonBody().mapNotNull { (name, value) ->
                    (value as? JsonPrimitive)?.contentOrNull?.let { name to it }
                }.toMap()
            else -> parseForm(bodyText()).mapValues { it.value.first() }
        }
    }

    /** The signed-in member named by the bearer token; a missing, unknown or expired token gets 401. */
    fun member(): Member {
        val token = header("Authorization")
            ?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.substring("Bearer ".length)
            ?.trim()
            ?: throw ApiException(401, "UNAUTHORIZED", "No bearer token")
        val session = store.session(token) ?: throw ApiException(401, "UNAUTHORIZED", "Unknown or expired token")
        return store.member(session.chiffre) ?: throw ApiException(401, "UNAUTHORIZED", "Member no longer exists")
    }

    /** The first language of the Accept-Language header, e.g. "de" for "de-DE,en;q=0.8". */
    fun language(): String? =
        header("Accept-Language")?.split(',')?.firstOrNull()?.substringBefore(';')?.substringBefore('-')
            ?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }

    companion object {
        fun parseForm(text: String): Map<String, List<String>> =
            text.split('&').filter { it.isNotEmpty() }.groupBy(
                { decode(it.substringBefore('=')) },
                { if ('=' in it) decode(it.substringAfter('=')) else "" }
            )

        fun decode(text: String): String = URLDecoder.decode(text, StandardCharsets.UTF_8)
    }
}

class Reply(val status: Int, val body: ByteArray, val contentType: String?) {
    companion object {
        fun json(element: JsonElement, status: Int = 200) =
            Reply(status, element.toString().toByteArray(StandardCharsets.UTF_8), "application/json; charset=UTF-8")

        /** 200 with no body: what a Retrofit method returning Unit expects. */
        fun empty(status: Int = 200) = Reply(status, ByteArray(0), null)

        fun text(text: String, contentType: String = "text/plain; charset=UTF-8", status: Int = 200) =
            Reply(status, text.toByteArray(StandardCharsets.UTF_8), contentType)
    }
}

/**
 * A refused request. It is answered in the shape of the app's ApiError: errorCode, message,
 * debugMessage and any extra fields (e.g. blockedEndTimestamp).
 */
class ApiException(
    val status: Int,
    val errorCode: String,
    override val message: String,
    val extra: Map<String, JsonElement> = emptyMap()
) : RuntimeException(message) {
    fun toReply(): Reply = Reply.json(
        buildJsonObject {
            put("errorCode", JsonPrimitive(errorCode))
            put("message", JsonPrimitive(message))
            put("debugMessage", JsonPrimitive(message))
            extra.forEach { (name, value) -> put(name, value) }
        },
        status
    )
}

/**
 * The routing table. Patterns are paths whose `{name}` segments match any one segment; when two
 * patterns match, the one with more fixed segments wins (`/configuration/tracking/isOptInEnabled`
 * before `/configuration/{key}/{country}`).
 */
class Routes {
    private class Route(val method: String, val pattern: String, val handler: Handler) {
        val segments = segmentsOf(pattern)
        val fixedSegments = segments.count { !it.startsWith("{") }

        fun match(path: List<String>): Map<String, String>? {
            if (path.size != segments.size) return null
            val params = mutableMapOf<String, String>()
            segments.forEachIndexed { index, segment ->
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params[segment.substring(1, segment.length - 1)] = path[index]
                } else if (segment != path[index]) {
                    return null
                }
            }
            return params
        }
    }

    private val routes = mutableListOf<Route>()

    fun get(pattern: String, handler: Handler) = add("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = add("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = add("PUT", pattern, handler)
    fun patch(pattern: String, handler: Handler) = add("PATCH", pattern, handler)
    fun delete(pattern: String, handler: Handler) = add("DELETE", pattern, handler)

    fun add(method: String, pattern: String, handler: Handler) {
        val route = Route(method, pattern, handler)
        require(routes.none { it.method == method && it.segments == route.segments }) {
            "$method $pattern is registered twice"
        }
        routes += route
    }

    /** The handler and path parameters for a request; null when no route fits (the server answers 404 or 405). */
    internal fun resolve(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val segments = segmentsOf(path)
        val candidates = routes.filter { it.method == method }
            .mapNotNull { route -> route.match(segments)?.let { route to it } }
            .sortedByDescending { it.first.fixedSegments }
        return candidates.firstOrNull()?.let { (route, params) -> route.handler to params }
    }

    internal fun hasPath(path: String): Boolean = segmentsOf(path).let { segments -> routes.any { it.match(segments) != null } }

    private companion object {
        fun segmentsOf(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }
    }
}

internal fun JsonElement?.stringOrNull(): String? = (this as? JsonPrimitive)?.takeUnless { it is JsonNull }?.contentOrNull
