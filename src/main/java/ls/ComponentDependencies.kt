/*
 * Looks up the injector through AppComponentProvider with the given context on every call; this
 * object caches nothing.
 */
package ls

import android.content.Context
import app.icebreaker.IcebreakerViewInjector
import injection.AppComponentProvider

/** What a fragment's component is built from: the Application's injector, found by context. */
object ComponentDependencies {
    fun from(context: Context): IcebreakerViewInjector = AppComponentProvider.get(context)
}
