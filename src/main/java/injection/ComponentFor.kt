package injection

import android.app.Activity
import di.ComponentProvider

/**
 * The application's graph, which hands out the activity's component.
 */
fun Activity.componentFor(): ComponentProvider = ActivityComponentProvider.getActivityComponent(this)
