package injection

import android.app.Activity
import di.ComponentProvider

/**
 * Hands an activity the application's graph, which makes the activity's components.
 */
object ActivityComponentProvider {

    fun getActivityComponent(activity: Activity): ComponentProvider = activity.applicationContext as ComponentProvider
}
