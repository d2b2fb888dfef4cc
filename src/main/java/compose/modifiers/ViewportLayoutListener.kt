package compose.modifiers

import androidx.compose.runtime.MutableState
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.geometry.Rect

/**
 * ## [ViewportLayoutListener]
 *
 * Stores the visible window frame of [view] in [state] after every global layout.
 *
 * @param view view whose visible window frame is read.
 */
public class ViewportLayoutListener internal constructor(
    private var view: View?,
    private val state: MutableState<Rect>,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * With no view, an empty rectangle is stored so observers do not keep a stale frame.
     */
    override fun onGlobalLayout() {
        val rect = view
            ?.getVisibleWindowRect()
            ?: Rect.Zero

        state.value = rect
    }

    /**
     * Clears the view so a layout callback arriving after disposal cannot read it.
     */
    fun detachView() {
        view = null
    }
}
