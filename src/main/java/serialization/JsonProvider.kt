/*
 * Creates a fresh kotlinx Json on each createJson call, set to skip unknown keys, parse strictly
 * and substitute property defaults for invalid input values.
 */
package serialization

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

abstract class JsonProvider {

    companion object {

        private fun JsonBuilder.configureJson() {
            ignoreUnknownKeys = true
            isLenient = false
            coerceInputValues = true
        }

        fun createJson(): Json = Json { configureJson() }
    }
}
