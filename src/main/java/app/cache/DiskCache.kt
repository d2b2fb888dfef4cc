package app.cache

import java.io.File
import java.net.URLEncoder

/**
 * A [Cache] that keeps each value in its own file, in a folder of its own below [directory], so
 * [clear] leaves the other contents of [directory] alone.
 */
class DiskCache(directory: File) : Cache {

    private val cacheDirectory = File(directory, "DiskCache")

    // Keys may hold any character, file names may not: the key is URL-encoded.
    private fun fileFor(key: String) = File(cacheDirectory, URLEncoder.encode(key, "UTF-8"))

    override fun get(key: String): String? =
        fileFor(key).takeIf { it.isFile }?.readText()

    override fun clear() {
        cacheDirectory.listFiles()?.forEach { it.delete() }
    }

    override fun set(key: String, value: String) {
        cacheDirectory.mkdirs()
        fileFor(key).writeText(value)
    }

    override fun remove(key: String) {
        fileFor(key).delete()
    }

    override fun evict(key: String) {
        remove(key)
    }

    override fun markUsed(key: String) {
        fileFor(key).takeIf { it.isFile }?.setLastModified(System.currentTimeMillis())
    }

    /** The receiver is the key whose value is replaced. */
    override fun String.replace(value: String) {
        set(this, value)
    }

    override fun getAll(key: String): List<String> =
        get(key)?.lines() ?: emptyList()
}
