/*
 * Each call returns a new builder for the given context from the platform android.app class, and
 * nothing is cached.
 */
package navigation

import android.content.Context
import android.app.TaskStackBuilder

/**
 * Creates task stack builders, so classes that build pending intents do not call the static
 * factory directly.
 */
class TaskStackBuilderProvider {
    fun create(context: Context): TaskStackBuilder = TaskStackBuilder.create(context)
}
