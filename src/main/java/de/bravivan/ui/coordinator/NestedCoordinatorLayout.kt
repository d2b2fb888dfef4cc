/*
 * Each nested-scroll callback this layout receives as a parent first runs the CoordinatorLayout
 * logic, then is repeated upward through a NestedScrollingChildHelper. That helper is the only
 * state: it holds the enabled flag and the ancestor linked for each scroll type. Start callbacks
 * link an ancestor, pre-scroll, scroll and fling callbacks forward through that link, and stop
 * callbacks remove it. Untyped legacy callbacks are mapped onto the typed ones with the touch
 * type, and start and fling results are the OR of the superclass and the ancestor.
 */
package de.bravivan.ui.coordinator

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.R
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A CoordinatorLayout that is also a nested scrolling child: nested scroll events from its
 * children are handled here and then passed on to its own nested scrolling parent.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @SuppressLint("PrivateResource")
    defStyleAttr: Int = R.attr.coordinatorLayoutStyle
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild {
    /**
     * This field must stay above the init block, because initializers run in declaration order and
     * init already calls the overridden setter that uses this helper.
     */
    private val nestedScrollingHelper = NestedScrollingChildHelper(this)
    /**
     * The helper returns false when no ancestor is linked for this type; consumed and
     * offsetInWindow may be null, so callers that don't need the results can pass null.
     */
    fun dispatchNestedPreScrollTyped(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    fun dispatchNestedScrollTyped(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    /**
     * The helper searches up the view tree for a parent that accepts these axes for this type and
     * keeps it for later dispatches.
     */
    fun startNestedScrollTyped(axes: Int, type: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes, type)
    }

    fun stopNestedScrollTyped(type: Int) {
        nestedScrollingHelper.stopNestedScroll(type)
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean = nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean = nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean = nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean =
        nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun hasNestedScrollingParent(): Boolean = nestedScrollingHelper.hasNestedScrollingParent()

    override fun isNestedScrollingEnabled(): Boolean = nestedScrollingHelper.isNestedScrollingEnabled

    /**
     * The ancestor gets the scroll first with a null window offset, and then the superclass runs
     * with the caller's consumed array.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        dispatchNestedScrollTyped(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    /**
     * This overload only calls super and doesn't dispatch to the ancestor itself.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // The start call sits on the left of the OR, so the ancestor link is always attempted; if
        // it were on the right, a true result from super would skip it.
        val isStarted = super.onStartNestedScroll(child, target, axes, type)
        return startNestedScrollTyped(axes, type) || isStarted
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // Super is stopped first, then the ancestor link for this type is dropped.
        super.onStopNestedScroll(target, type)
        stopNestedScrollTyped(type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Fresh zeroed arrays keep the two consumers apart, and both receive the same dx and dy.
        // For example, if behaviors consume 10 and the ancestor consumes 5 of dy, then consumed[1]
        // becomes 15.
        val parentConsumed = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, parentConsumed, type)
        val consumedThisTime = intArrayOf(0, 0)
        dispatchNestedPreScrollTyped(dx, dy, consumedThisTime, null, type)
        consumed[0] = parentConsumed[0] + consumedThisTime[0]
        consumed[1] = parentConsumed[1] + consumedThisTime[1]
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // The dispatch is on the left of the OR, so the fling always reaches the ancestor even
        // when super already handled it.
        val handledSuper = super.onNestedFling(target, velocityX, velocityY, consumed)
        return dispatchNestedFling(velocityX, velocityY, consumed) || handledSuper
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val handledSuper = super.onNestedPreFling(target, velocityX, velocityY)
        return dispatchNestedPreFling(velocityX, velocityY) || handledSuper
    }

    /**
     * Legacy non-typed path, routed through the typed pre-scroll above so consumed distance is
     * summed the same way.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Uses the touch type so that legacy callers get the same summing as the typed path.
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // The consumed array is created here and thrown away, so nothing written into it reaches
        // the caller.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH, intArrayOf(0, 0))
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val handledSuper = super.onStartNestedScroll(child, target, axes)
        // The untyped helper start uses the touch type, matching the untyped stop below.
        return startNestedScroll(axes) || handledSuper
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        stopNestedScroll()
    }

    /**
     * Only the helper stores the flag, so the getter above reads back the same value.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean = nestedScrollingHelper.startNestedScroll(axes)

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }

    init {

        // Enabled at construction so that the start calls can link an ancestor; without this, the
        // helper would refuse every dispatch.
        @Suppress("LeakingThis")
        isNestedScrollingEnabled = true
    }
}
