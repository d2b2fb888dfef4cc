// Stand-in for the app's backend, for local runs and tests: the contract of an endpoint file and how they are found.
package stubs.backend

import java.io.File
import java.net.JarURLConnection
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * The endpoints of one feature area. Each area is one file in the package stubs.backend.endpoints
 * holding an `object` that implements this interface; the server finds every such object there,
 * so a new area needs no change anywhere else.
 */
interface Endpoints {
    fun register(routes: Routes)

    companion object {
        const val PACKAGE = "stubs.backend.endpoints"

        /** Every Endpoints object of [PACKAGE], ordered by class name. */
        fun all(): List<Endpoints> {
            val loader = Endpoints::class.java.classLoader ?: ClassLoader.getSystemClassLoader()
            return classNames(loader).sorted().mapNotNull { name ->
                val type = Class.forName(name, true, loader)
                if (!Endpoints::class.java.isAssignableFrom(type) || type.isInterface) return@mapNotNull null
                val instance = runCatching { type.getField("INSTANCE").get(null) }.getOrNull()
                    ?: type.getDeclaredConstructor().newInstance()
                instance as Endpoints
            }
        }

        /** Names of the top-level classes of [PACKAGE] in every class path entry that holds it. */
        private fun classNames(loader: ClassLoader): Set<String> {
            val path = PACKAGE.replace('.', '/')
            val urls = (loader.getResources(path).toList() + ClassLoader.getSystemClassLoader().getResources(path).toList())
            return urls.flatMap { url -> classFiles(url, path) }
                .filter { it.endsWith(".class") && '$' !in it }
                .map { "$PACKAGE.${it.removeSuffix(".class")}" }
                .toSet()
        }

        private fun classFiles(url: URL, path: String): List<String> = when (url.protocol) {
            "file" -> File(URLDecoder.decode(url.path, StandardCharsets.UTF_8)).list()?.toList().orEmpty()
            "jar" -> (url.openConnection() as JarURLConnection).apply { useCaches = false }.jarFile.use { jar ->
                jar.entries().toList().map { it.name }
                    .filter { it.startsWith("$path/") && it.indexOf('/', path.length + 1) < 0 }
                    .map { it.substringAfterLast('/') }
            }
            else -> emptyList()
        }
    }
}
