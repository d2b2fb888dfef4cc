/*
 * Injects the activity through the application context cast to InjectorProvider, which throws if
 * the Application does not implement it; injectDeepLinks does nothing.
 */
package injection

import android.app.Activity

/**
 * Fills an activity's @Inject fields from the application's injector.
 */
object ActivityInjector {
    fun injectDependencies(activity: Activity) {
        (activity.applicationContext as InjectorProvider).injector().inject(activity)
    }

    /** No link in this build opens an activity that injects this way. */
    fun injectDeepLinks(activity: Activity) = Unit
}
