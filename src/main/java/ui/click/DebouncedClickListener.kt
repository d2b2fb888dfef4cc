/*
 * Gates clicks by elapsed-realtime timestamps.
 */
package ui.click

import android.os.SystemClock
import android.view.View

/**
 * Forwards a click only when at least [debounceIntervalMs] have passed since the last forwarded
 * click, so quick repeated taps trigger the action once.
 */
class DebouncedClickListener(
    private val debounceIntervalMs: Long,
    private val onClickListener: View.OnClickListener,
) : View.OnClickListener {

    /**
     * Null until the first click, so that click always passes.
     */
    private var lastClickTime: Long? = null

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        // With a 500 ms interval and the last click at 1000, a click at 1300 is dropped without
        // moving the mark, so one at 1500 passes.
        if (last != null && now - last < debounceIntervalMs) return
        lastClickTime = now
        onClickListener.onClick(view)
    }
}
