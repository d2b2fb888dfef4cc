/*
 * Sets the window to a given soft input mode while the owner is started and puts the previous mode
 * back when it stops.
 */
package lifecycle

import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SoftInputModeController(
    private var window: Window,
    private val softInputMode: Int,
) : DefaultLifecycleObserver {

    /**
     * Holds the mode read at onStart. Zero counts as nothing to restore.
     */
    private var pendingSoftInputMode: Int = 0

    private fun Window?.readSoftInputMode(): Int =
        this?.attributes?.softInputMode ?: 0

    override fun onStart(owner: LifecycleOwner) {
        pendingSoftInputMode = window.readSoftInputMode()
        window.setSoftInputMode(softInputMode)
    }

    override fun onStop(owner: LifecycleOwner) {
        // A previous mode of 0 leaves the configured mode in place after stopping.
        if (pendingSoftInputMode != 0) {
            window.setSoftInputMode(pendingSoftInputMode)
        }
    }
}
