package compose.modifiers

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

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
    val stateRect = remember { mutableStateOf(androidx.compose.ui.geometry.Rect.Zero) }
    // This element's bounds, written on each global positioning.
    val storedRect = remember { mutableStateOf(androidx.compose.ui.geometry.Rect.Zero) }

    // Keyed on the view, so a new view gets a fresh listener and the old one is removed on
    // disposal.
    DisposableEffect(view) {
        val listener = ViewportLayoutListener(view, stateRect)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        ViewportDisposable(listener, view)
    }

    // Re-evaluated whenever either rectangle changes, so the callback can fire with an unchanged
    // result.
    LaunchedEffect(stateRect.value, storedRect.value) {
        onVisibilityChanged(isVisibleAtThreshold(storedRect.value, offset, stateRect.value))
    }

    // Bounds are stored as reported by layout.boundsInWindow(); the listener's rectangle comes from the visible
    // window frame.
    return onGloballyPositioned { layout ->
        storedRect.value = layout.boundsInWindow()
    }
}

/**
 * [isVisibleAtThreshold]
 *
 * Compares the element bounds, shifted by [offset], against the viewport bounds.
 */
private fun isVisibleAtThreshold(
    stateRect: androidx.compose.ui.geometry.Rect,
    offset: Int,
    viewportRect: androidx.compose.ui.geometry.Rect,
): Boolean = stateRect.top - offset > viewportRect.top && stateRect.bottom <= viewportRect.bottom

/**
 * The view's visible display frame, converted from integer pixels to floats.
 */
internal fun View.getVisibleWindowRect(): androidx.compose.ui.geometry.Rect = rect().toScreenMetrics()

private fun View.rect(): Rect = Rect().apply(::getWindowVisibleDisplayFrame)

private fun Rect.toScreenMetrics(): androidx.compose.ui.geometry.Rect =
    androidx.compose.ui.geometry.Rect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
