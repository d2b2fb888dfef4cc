// Stand-in for the app's backend, for local runs and tests: reads the data files it ships (members.json, settings.json).
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.io.File
import java.nio.charset.StandardCharsets

/**
 * The seed of the stand-in: the members and the settings (configuration, translations, app versions).
 * The files are searched in the directory of the system property [DATA_DIR_PROPERTY], then in
 * stubs/stubs/backend below the working directory (the project root for Maven and the start
 * command), then on the class path under stubs/backend.
 */
class SeedData(val members: JsonArray, val settings: JsonObject) {

    companion object {
        const val DATA_DIR_PROPERTY = "stubs.backend.data"
        const val MEMBERS_FILE = "members.json"
        const val SETTINGS_FILE = "settings.json"
        private const val SOURCE_DIR = "stubs/stubs/backend"
        private const val CLASS_PATH_DIR = "stubs/backend"

        fun load(): SeedData {
            val members = BackendJson.parse(read(MEMBERS_FILE)) as JsonObject
            return SeedData(
                members = members["members"] as JsonArray,
                settings = BackendJson.parse(read(SETTINGS_FILE)) as JsonObject
            )
        }

        private fun read(name: String): String {
            val directories = listOfNotNull(System.getProperty(DATA_DIR_PROPERTY), SOURCE_DIR)
            directories.map { File(it, name) }.firstOrNull { it.isFile }?.let {
                return it.readText(StandardCharsets.UTF_8)
            }
            val loader = SeedData::class.java.classLoader ?: ClassLoader.getSystemClassLoader()
            loader.getResourceAsStream("$CLASS_PATH_DIR/$name")?.use {
                return String(it.readBytes(), StandardCharsets.UTF_8)
            }
            throw IllegalStateException(
                "Stand-in backend: $name not found in ${directories.joinToString()} or on the class path; " +
                    "set -D$DATA_DIR_PROPERTY=<directory>"
            )
        }
    }
}
