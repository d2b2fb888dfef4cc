package compose.modifiers

import a0.L_2
import android.view.View

/**
 * ## [ViewportDisposable]
 *
 * Detaches the layout listener and removes it from the view when disposed.
 */
public class ViewportDisposable(
    private val listener: ViewportLayoutListener,
    private val view: View,
) : L_2 {

    /**
     * The view is dropped before unregistering, so any callback still in flight stores an empty
     * rectangle.
     */
    override fun a() {
        listener.detachView()
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
