package compose.modifiers

import a0.r0_2
import android.view.View
import android.view.ViewTreeObserver
import s0.i_2

/**
 * ## [ViewportLayoutListener]
 *
 * Stores the visible window frame of [view] in [state] after every global layout.
 *
 * @param view view whose visible window frame is read.
 */
public class ViewportLayoutListener internal constructor(
    private var view: View?,
    private val state: r0_2<i_2>,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * With no view, an empty rectangle is stored so observers do not keep a stale frame.
     */
    override fun onGlobalLayout() {
        val rect = view
            ?.getVisibleWindowRect()
            ?: i_2.e.a()

        state.value = rect
    }

    /**
     * Clears the view so a layout callback arriving after disposal cannot read it.
     */
    fun detachView() {
        view = null
    }
}
