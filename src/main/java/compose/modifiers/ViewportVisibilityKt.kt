package compose.modifiers

import J0.c
import a0.a
import a0.f
import a0.i
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import s0.i_2

/**
 * ## [onVisibilityInViewPortChanged]
 *
 * Observes whether the element is visible relative to the visible window frame
 * of the current view.
 *
 * ### Usage:
 *
 * ```
 * onVisibilityInViewPortChanged(
 *     offset = 20,
 *     onVisibilityChanged = { isVisible -> isElementVisible = isVisible },
 * )
 * ```
 *
 * @param offset buffer pixels
 *
 * @param onVisibilityChanged receives whether the element is visible
 */
@Composable
public fun Modifier.onVisibilityInViewPortChanged(
    offset: Int,
    onVisibilityChanged: (isVisible: Boolean) -> Unit,
): Modifier {
    val view = LocalView.current
    // Viewport bounds, written by the layout listener after every global layout.
    val stateRect = remember { i(i_2.e.a()) }
    // This element's bounds, written on each global positioning.
    val storedRect = remember { i(i_2.e.a()) }

    // Keyed on the view, so a new view gets a fresh listener and the old one is removed on
    // disposal.
    a(view) {
        val listener = ViewportLayoutListener(view, stateRect)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        ViewportDisposable(listener, view)
    }

    // Re-evaluated whenever either rectangle changes, so the callback can fire with an unchanged
    // result.
    f(stateRect.value, storedRect.value) {
        onVisibilityChanged(isVisibleAtThreshold(storedRect.value, offset, stateRect.value))
    }

    // Bounds are stored as reported by layout.c(); the listener's rectangle comes from the visible
    // window frame.
    return onGloballyPositioned { layout ->
        storedRect.value = layout.c()
    }
}

/**
 * [isVisibleAtThreshold]
 *
 * Compares the element bounds, shifted by [offset], against the viewport bounds.
 */
private fun isVisibleAtThreshold(
    stateRect: i_2,
    offset: Int,
    viewportRect: i_2,
): Boolean = stateRect.m() - offset > viewportRect.m() && stateRect.e() <= viewportRect.e()

/**
 * The view's visible display frame, converted from integer pixels to floats.
 */
internal fun View.getVisibleWindowRect(): i_2 = rect().toScreenMetrics()

private fun View.rect(): Rect = Rect().apply(::getWindowVisibleDisplayFrame)

private fun Rect.toScreenMetrics(): i_2 =
    i_2(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
