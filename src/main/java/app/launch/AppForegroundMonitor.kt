/*
 * Tells registered listeners whether the app is in the foreground, based on the activity lifecycle
 * callbacks it registers for itself at construction. A resume marks the app foregrounded at once,
 * but a pause only posts a check 150 ms later, which reports background if no activity has resumed
 * in the meantime. The foregroundDispatched flag lets a resume notify only after a background
 * report, or on the very first resume. So moving between activities, where one pauses and the next
 * resumes within 150 ms, sends no notifications.
 */
package app.launch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import draratia.MainHandlerProvider
import app.flow.Logger
import foreground.AppForegroundListener
import java.util.concurrent.CopyOnWriteArraySet

class AppForegroundMonitor(
    application: Application,
    private val handlerProvider: MainHandlerProvider
) :
    Application.ActivityLifecycleCallbacks {

    /**
     * A set, so adding the same listener twice has no effect; iteration works on a snapshot, so
     * listeners may add or remove themselves while being notified.
     */
    private val listeners: MutableCollection<AppForegroundListener> = CopyOnWriteArraySet()

    private var foreground = false
    private var resumed = false
    /**
     * Starts true so that the first resume after construction notifies listeners.
     */
    private var foregroundDispatched = true

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Logger.logLifecycleEvent()
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.logLifecycleEvent()
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = true
        if (!foreground) {
            foreground = true
        }
        // A resume that follows another resume with no background report in between returns here
        // silently.
        if (!foregroundDispatched) {
            return
        }
        // notify listeners
        for (listener in listeners) {
            listener.onAppForegroundStateChanged(foreground)
        }

        // foreground is true here, so this clears the flag until notifyListeners reports
        // background again.
        foregroundDispatched = !foreground
    }
    override fun onActivityPaused(activity: Activity) {
        resumed = false

        // Each pause posts its own check, so with several pending checks every one that finds no
        // resumed activity notifies listeners again.
        val runnable = Runnable {
            notifyListeners(this)
        }
        handlerProvider.getMainHandler().postDelayed(runnable, 150)
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.logLifecycleEvent()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger.logLifecycleEvent()
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.logLifecycleEvent()
    }

    fun addListener(appForegroundAlteringListener: AppForegroundListener) {
        listeners.add(appForegroundAlteringListener)
    }

    fun removeListener(appForegroundAlteringListener: AppForegroundListener) {
        listeners.remove(appForegroundAlteringListener)
    }

    private fun notifyListeners(appForegroundMonitor: AppForegroundMonitor) {
        // when the app is not in resumed mode the app is not in foreground
        // calculate the actual app status at this point for the delayed status evaluation
        if (appForegroundMonitor.resumed) return

        appForegroundMonitor.foreground = false

        for (listener in appForegroundMonitor.listeners) {
            listener.onAppForegroundStateChanged(appForegroundMonitor.foreground)
        }

        // Sets the flag back to true so that the next resume notifies listeners of the foreground
        // state.
        appForegroundMonitor.foregroundDispatched = !appForegroundMonitor.foreground
    }
}
