package lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A class to provide a basic application lifecycle events and use them to trigger the onForeground/onBackground
 * for each registered listener
 */
class ApplicationLifecycleObserver(private val listeners: Set<@JvmSuppressWildcards ApplicationLifecycleListener>) : DefaultLifecycleObserver {

    /**
     * onStop of the observed owner is reported to every listener as a move to the background.
     */
    override fun onStop(owner: LifecycleOwner) {
        listeners.forEach { it.onApplicationToBackground() }
    }

    /**
     * onStart is reported as a move to the foreground; listeners run in the set's iteration order.
     */
    override fun onStart(owner: LifecycleOwner) {
        listeners.forEach { it.onApplicationToForeground() }
    }
}
