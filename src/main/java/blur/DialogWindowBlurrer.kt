/*
 * Lifecycle observer that blurs or dims the area behind a dialog window. blur stores the dialog's
 * window and asks it to dim what lies behind. onStart then applies the blur on Android 12 and
 * later, or sets the dim amount on earlier versions. onStop removes only the blur flag, and
 * onDestroy drops the window reference. blur must run before onStart reaches the observer, or
 * onStart finds no window and does nothing.
 */
package blur

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Blurs what lies behind a dialog's window while the dialog's view is started. Devices without
 * window blur (before Android 12) dim the background instead.
 */
class DialogWindowBlurrer @Inject constructor() : DefaultLifecycleObserver {

    private var window: Window? = null

    fun blur(dialog: Dialog, activity: Activity) {
        // The window is stored even when the activity is finishing. Only the dim flag is skipped,
        // so onStart still applies blur or dim.
        window = dialog.window
        if (activity.isFinishing) return
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onStart(owner: LifecycleOwner) {
        val window = window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            // Assigning the attributes back is what makes the window apply the changed blur
            // radius.
            window.attributes = window.attributes.apply { blurBehindRadius = BLUR_RADIUS }
        } else {
            window.setDimAmount(DIM_AMOUNT)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Only the blur flag is cleared; the dim flag and dim amount stay set.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        window = null
    }

    private companion object {
        const val BLUR_RADIUS = 40
        const val DIM_AMOUNT = 0.6f
    }
}
