/*
 * Stops the window fitting its decor, so the activity's views must handle system bar insets
 * themselves.
 */
package edgetoedge

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Lets the activity's content draw behind the system bars.
 */
fun Activity.setupEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}
