/*
 * Callers pass a context, and the implementation starts the screen itself.
 */
package app.consents.args

import android.content.Context

/**
 * Opens the consents screen from the given context.
 */
interface ConsentsActivityIntentFactory {
    fun start(context: Context)
}
