/*
 * Casts the application context to ViewInjectorProvider, so any context works, but the Application
 * must implement that interface.
 */
package injection

import android.content.Context
import app.icebreaker.IcebreakerViewInjector
import app.icebreaker.ViewInjectorProvider

/** The Application's injector of the screens that ask for it by context (the icebreaker game). */
object AppComponentProvider {
    fun get(context: Context): IcebreakerViewInjector =
        (context.applicationContext as ViewInjectorProvider).getViewInjector()
}
