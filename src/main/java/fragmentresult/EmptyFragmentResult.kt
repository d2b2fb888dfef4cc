/*
 * Supplies a new, empty Bundle for each result sent.
 */
package fragmentresult

import android.os.Bundle

/**
 * A fragment result that carries nothing but its request key.
 */
object EmptyFragmentResult {
    fun create(): Bundle = Bundle()
}
