/*
 * Wraps ViewPager so that paging by touch can be switched off. While swiping is disabled, both
 * touch hooks return false without calling the superclass. The pager then neither intercepts nor
 * consumes gestures, so they reach other views. An IllegalArgumentException thrown by the
 * superclass is logged and the event is treated as unhandled.
 */
package de.bravivan.messenger.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class SwipeAwareViewPager extends ViewPager {
    /**
     * Enabled by default, so the pager behaves like a plain ViewPager until setSwipeEnabled(false)
     * is called.
     */
    private boolean swipeEnabled = true;

    public SwipeAwareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isSwipeEnabled()) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException exc) {
                Timber.e(exc);
            }
        }
        // Reached both when swiping is off and after a caught exception, so children keep
        // receiving the event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isSwipeEnabled()) {
            try {
                return super.onTouchEvent(event);
            } catch (IllegalArgumentException illegalArgumentException) {
                Timber.e(illegalArgumentException);
            }
        }
        return false;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isSwipeEnabled() {
        return this.swipeEnabled;
    }
}
