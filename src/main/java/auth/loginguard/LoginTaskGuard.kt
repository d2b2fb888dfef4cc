/*
 * Starts the login activity unless the top activity of the app's first task is already the
 * factory's login activity class. Class names are compared as strings, and the intent comes from
 * the injected factory with false as its second argument.
 */
package auth.loginguard

import android.app.ActivityManager
import android.content.Context
import login.LoginActivityIntentFactoryContract

class LoginTaskGuard(private val loginActivityIntentFactory: LoginActivityIntentFactoryContract) : LoginLauncher {
    // Opens the login screen unless it is already the top activity of the first app task.
    override fun guard(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val appTasks = activityManager?.appTasks
        val actualTopTask = appTasks?.firstOrNull()?.taskInfo?.topActivity
        val actualTopTaskName = actualTopTask?.className
        // If the service, the task list, the first task or its top activity is missing, nothing is
        // started.
        if (actualTopTask != null &&
            actualTopTaskName != null &&
            actualTopTaskName != loginActivityIntentFactory.activityClass.name
        ) {
            context.startActivity(loginActivityIntentFactory.createLoginIntent(context, false))
        }
    }
}
