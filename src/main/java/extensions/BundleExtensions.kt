/*
 * Adds a value whose type is known only at run time to an existing Bundle.
 */
package extensions

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Puts a value of any type a Bundle can hold under the key, as bundleOf does for its pairs; a
 * type a Bundle can't hold throws IllegalArgumentException.
 */
fun Bundle.putValue(key: String, value: Any?) {
    // Merging replaces any earlier value under the same key.
    putAll(bundleOf(key to value))
}
