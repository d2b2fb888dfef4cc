package compose.modifiers

import androidx.compose.runtime.DisposableEffectResult
import android.view.View

/**
 * ## [ViewportDisposable]
 *
 * Detaches the layout listener and removes it from the view when disposed.
 */
public class ViewportDisposable(
    private val listener: ViewportLayoutListener,
    private val view: View,
) : DisposableEffectResult {

    /**
     * The view is dropped before unregistering, so any callback still in flight stores an empty
     * rectangle.
     */
    override fun dispose() {
        listener.detachView()
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
