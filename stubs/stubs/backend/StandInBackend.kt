// Stand-in for the app's backend, for local runs and tests: the HTTP server on 127.0.0.1 and its start/stop API.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The app's REST backend as a plain local server: JDK HttpServer on the loopback address, answering
 * the endpoints of every [Endpoints] object from one [BackendStore].
 *
 * Tests: `val backend = StandInBackend.start(0)` (a free port), point the app at [baseUrl]
 * (system property `backend.url`, read by app.network.BaseUrlProvider), `backend.stop()` after.
 * Standalone: `main` listens on [DEFAULT_PORT] or the port given as first argument.
 */
class StandInBackend private constructor(
    val store: BackendStore,
    private val server: HttpServer,
    private val executor: ExecutorService
) {
    /** e.g. http://127.0.0.1:18080/ */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    val port: Int get() = server.address.port

    /** What the app sent, in order ("POST /oauth/token"), for tests that check a call was made. */
    val receivedRequests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
        executor.awaitTermination(5, TimeUnit.SECONDS)
    }

    private fun handle(exchange: HttpExchange, routes: Routes) {
        try {
            val method = exchange.requestMethod.uppercase()
            val path = exchange.requestURI.path ?: "/"
            receivedRequests += "$method $path"
            val reply = try {
                store.downtimeReason?.let { reason ->
                    throw ApiException(503, "SERVICE_UNAVAILABLE", "The service is down", mapOf("downtimeReason" to JsonPrimitive(reason)))
                }
                val (handler, params) = routes.resolve(method, path)
                    ?: throw if (routes.hasPath(path)) {
                        ApiException(405, "METHOD_NOT_ALLOWED", "$method is not served for $path")
                    } else {
                        ApiException(404, "NOT_FOUND", "The stand-in backend has no endpoint $method $path")
                    }
                val request = Request(
                    method = method,
                    path = path,
                    pathParams = params,
                    query = exchange.requestURI.rawQuery?.let { Request.parseForm(it) }.orEmpty(),
                    headers = exchange.requestHeaders,
                    body = exchange.requestBody.readBytes(),
                    store = store
                )
                synchronized(store) { handler(request) }
            } catch (e: ApiException) {
                e.toReply()
            } catch (e: Exception) {
                System.err.println("Stand-in backend: $method $path failed")
                e.printStackTrace()
                ApiException(500, "INTERNAL_ERROR", e.toString()).toReply()
            }
            reply.contentType?.let { exchange.responseHeaders.set("Content-Type", it) }
            exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
        } finally {
            exchange.close()
        }
    }

    companion object {
        const val DEFAULT_PORT = 18080

        /** Starts a server on 127.0.0.1; port 0 takes a free port. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = DEFAULT_PORT, seed: SeedData = SeedData.load()): StandInBackend {
            val routes = Routes()
            Endpoints.all().forEach { it.register(routes) }
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val executor = Executors.newFixedThreadPool(4) { runnable ->
                Thread(runnable, "stand-in-backend").apply { isDaemon = true }
            }
            val backend = StandInBackend(BackendStore(seed), server, executor)
            server.createContext("/") { exchange -> backend.handle(exchange, routes) }
            server.executor = executor
            server.start()
            return backend
        }

        /** Runs the stand-in until the process is stopped: `StandInBackend [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
            Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
            println("Stand-in backend listening on ${backend.baseUrl} (${backend.store.members().size} members)")
            Thread.currentThread().join()
        }
    }
}
