/*
 * Detects single taps on a MotionLayout through a GestureDetector and reports them to one optional
 * callback, while still handing every touch event to MotionLayout so its own touch handling keeps
 * running.
 */
package de.bravivan.matchprofile.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout

class ClickableMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle) {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            clickListener?.invoke()
            return true
        }
    })

    private var clickListener: (() -> Unit)? = null

    /**
     * Takes a Kotlin lambda, not a View.OnClickListener, so this overload is separate from View's
     * own click listener and is fed only by the gesture detector.
     */
    fun setOnClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

}
