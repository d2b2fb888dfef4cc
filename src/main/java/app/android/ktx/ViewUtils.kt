/*
 * Helpers that fit views to system bar insets, convert dp to pixels, search view trees and enlarge
 * touch targets. applyInsetsMargins records the view's margins once and installs a listener that
 * passes them to applyInsetsToMargins on every inset dispatch. expandTouchArea defers to
 * applyTouchDelegate through post; that step reads the hit rectangle, grows it and installs a
 * TouchDelegate on the parent.
 */
package app.android.ktx

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.DimenRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import app.android.ktx.view.ViewCondition
import kotlin.math.roundToInt

fun View.setVerticalPaddingRes(
    @DimenRes paddingRes: Int,
) {
    // The same pixel offset goes to both top and bottom, while the left and right padding are
    // kept.
    val padding = resources.getDimensionPixelOffset(paddingRes)
    setPadding(paddingLeft, padding, paddingRight, padding)
}

fun View.applyInsetsMargins(
    applyTop: Boolean = true,
    applyBottom: Boolean = true,
) {
    // Margins are captured once, before any inset is added, so each dispatch starts from these
    // values and insets do not pile up. Without MarginLayoutParams, each value falls back to 0.
    val initialTopMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
    val initialLeftMargin = (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
    val initialBottomMargin = (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
    val initialRightMargin = (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        applyInsetsToMargins(
            applyTop,
            initialTopMargin,
            applyBottom,
            initialBottomMargin,
            initialLeftMargin,
            initialRightMargin,
            view,
            windowInsets
        )
    }
}

private fun applyInsetsToMargins(
    applyTop: Boolean,
    initialTopMargin: Int,
    applyBottom: Boolean,
    initialBottomMargin: Int,
    initialLeftMargin: Int,
    initialRightMargin: Int,
    view: View,
    windowInsets: WindowInsetsCompat,
): WindowInsetsCompat {
    // Example: an initial top margin of 8 and a 24 px status bar give 32. A later dispatch with a
    // 0 top inset sets the margin back to 8.
    val systemBarsInsets = windowInsets.getInsets(Type.systemBars())

    (view.layoutParams as MarginLayoutParams).apply {
        if (applyTop) {
            topMargin = initialTopMargin + systemBarsInsets.top
        }
        if (applyBottom) {
            bottomMargin = initialBottomMargin + systemBarsInsets.bottom
        }
        // The left and right margins are applied regardless of applyTop and applyBottom.
        leftMargin = initialLeftMargin + systemBarsInsets.left
        rightMargin = initialRightMargin + systemBarsInsets.right

        // Reassigning layoutParams requests a new layout, so the changed margins take effect.
        view.layoutParams = this
    }

    // Returning CONSUMED keeps these insets from being passed on to child views.
    return WindowInsetsCompat.CONSUMED
}

/**
 * The value is scaled by display density; for example, 48 dp at density 2.0 gives 96f.
 */
fun Context.dpToPx(dp: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

fun View.findCoordinatorLayout(): View? = findViewMatching(::isCoordinatorLayout)

private fun isCoordinatorLayout(view: View) = view is CoordinatorLayout

/**
 * Depth-first, pre-order search: the view itself is tested first, then each child subtree in index
 * order. The first match wins, and the result is null when nothing matches.
 */
fun View.findViewMatching(condition: ViewCondition): View? {
    if (condition.matches(this)) {
        return this
    }

    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val foundView = getChildAt(i).findViewMatching(condition)

            if (foundView != null) {
                return foundView
            }
        }
    }

    return null
}

/**
 * Returns null when rootWindowInsets is null, for example before the view is attached. Otherwise
 * only the status bar top and the navigation bar bottom are kept, and the sides are zero.
 */
fun View.getSystemBarInsets(): Insets? {
    val compatWindowInsets = rootWindowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }
    val statusBarInsets = compatWindowInsets?.getInsets(Type.statusBars())
    val navigationBarInsets = compatWindowInsets?.getInsets(Type.navigationBars())

    val topInset = statusBarInsets?.top ?: 0
    val bottomInset = navigationBarInsets?.bottom ?: 0

    return statusBarInsets?.let {
        Insets.of(0, topInset, 0, bottomInset)
    }
}

/**
 * Expands the touch area of the view to at least the specified size in dp.
 * Only works for Views inside ViewGroups. Otherwise it silently fails.
 * @param dp Minimum size of the touch area in dp. Defaults to 48.
 * @param delegateArea Rect used for the touch area; it can be passed to reuse an instance
 * when multiple views are expanded. A new Rect is created if omitted.
 */
fun View.expandTouchArea(
    dp: Int = 48,
    delegateArea: Rect = Rect(),
) {
    // Posting defers the work to the view's message queue, so the hit rect is read after layout
    // rather than while the bounds may still be empty.
    post { applyTouchDelegate(delegateArea, dp) }
}

private fun View.applyTouchDelegate(
    rect: Rect,
    dp: Int,
) {
    // getHitRect fills rect with the view's bounds in the parent's coordinates and overwrites
    // whatever a reused Rect held.
    getHitRect(rect)
    val parentView = parent as? View

    val dpInPx = context.dpToPx(dp)
    val height = rect.height()
    if (dpInPx > height) {
        // Half the shortfall is added on each side. Example: a 20 px tall view with a 96 px target
        // gets diff 38, giving 20 + 2 * 38 = 96 px.
        val diff = ((dpInPx - height) / 2).roundToInt()
        rect.top -= diff
        rect.bottom += diff
    }

    val width = rect.width()
    if (dpInPx > width) {
        val diff = ((dpInPx - width) / 2).roundToInt()
        rect.right += diff
        rect.left -= diff
    }

    // A parent holds one touch delegate, so expanding a sibling later replaces this one. When the
    // parent is not a View, nothing is set.
    parentView?.setTouchDelegate(TouchDelegate(rect, this))
}
