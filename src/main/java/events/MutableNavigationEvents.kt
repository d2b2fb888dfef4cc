/*
 * Every setValue raises one flag, shared by all observers, that the first wrapped observer to run
 * clears.
 */
package events

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events such as navigation: each value set or posted is delivered once, so
 * an observer that re-subscribes (for example after a configuration change) does not receive it
 * again.
 */
class MutableNavigationEvents<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A re-subscribing observer gets LiveData's replay of the last value, but the flag is
        // already clear, so the replay is dropped.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue, which dispatches synchronously; in the other order the
        // wrapper would find the flag clear.
        pending.set(true)
        super.setValue(value)
    }
}
