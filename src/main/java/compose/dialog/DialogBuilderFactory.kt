/*
 * Returns a new DialogBuilder bound to the given context on every call.
 */
package compose.dialog

import android.content.Context

class DialogBuilderFactory {
    fun createBuilder(context: Context): DialogBuilder {
        return DialogBuilder(context)
    }
}
