package extensions

import androidx.lifecycle.SavedStateHandle

/**
 * The value saved under the key; a screen opened without it fails here, naming the key.
 */
fun <T> SavedStateHandle.getOrThrow(key: String): T =
    get<T>(key) ?: throw IllegalStateException("SavedStateHandle has no value for '$key'")
