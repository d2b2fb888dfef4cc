/*
 * A view pager that, once given a wrapped view, takes that view's natural height as its own
 * instead of using the height spec it receives.
 */
package de.bravivan.soldafen.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ui.viewpager.TouchSafeViewPager

class WrapContentViewPager(context: Context, attrs: AttributeSet) : TouchSafeViewPager(context, attrs) {
    private var wrappedView: View? = null

    fun setWrappedView(wrappedView: View) {
        this.wrappedView = wrappedView
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wrapped = wrappedView

		// Without a wrapped view it measures as a plain TouchSafeViewPager.
		if (wrapped == null) {
			return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		}

        // The pager takes the height the wrapped view wants when its height is unbounded
        wrapped.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The pager's height is then forced to EXACTLY that value, with max keeping it from going
        // below zero.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Math.max(wrapped.measuredHeight, 0), View.MeasureSpec.EXACTLY))
    }
}
