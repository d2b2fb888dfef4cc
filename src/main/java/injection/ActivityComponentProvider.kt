/*
 * Casts the application context to di.ComponentProvider, which throws ClassCastException unless
 * the Application implements that interface.
 */
package injection

import android.content.Context
import di.ComponentProvider

/**
 * Hands an activity the application's graph, which makes the activity's components.
 */
object ActivityComponentProvider {

    fun getActivityComponent(activity: Context): ComponentProvider = activity.applicationContext as ComponentProvider

    @JvmStatic
    fun get(activity: Context): ComponentProvider = getActivityComponent(activity)
}
