/*
 * CoordinatorLayout behavior that hides a floating action button while content scrolls down, shows
 * it while content scrolls up, and lets snackbars affect its layout. onNestedScroll keeps a
 * running sum of consumed vertical scroll. Either one large step or a large sum triggers hide or
 * show, and that also resets the sum. The pixel thresholds are computed once from the system
 * display metrics.
 */
package de.bravivan.messenger.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import dimensions.DpConverter;

public class FABScrollBehavior extends FloatingActionButton.Behavior {

    private final int hideDeltaPx;
    private final int showDeltaPx;
    private final int hideAccumulatedPx;
    private final int showAccumulatedPx;
    /**
     * This sum is not reset when the scroll direction changes, so movement the other way must
     * first cancel earlier movement. With hideDeltaPx 6 and hideAccumulatedPx 48, ten downward
     * steps of 5 px each miss the per-step test but reach 50 and hide the button.
     */
    private int       accumulatedDy = 0;

    public FABScrollBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final DpConverter dpConverter = new DpConverter(Resources.getSystem().getDisplayMetrics().density, Resources.getSystem().getDisplayMetrics().scaledDensity);
        hideDeltaPx = dpConverter.dpToPxInt(3); // deplacement minimum declenchant le hide
        showDeltaPx = dpConverter.dpToPxInt(2); // deplacement minimum declenchant le show
        hideAccumulatedPx = hideDeltaPx * 8; // =24dp deplacement minimum pour un hide sequentiel
        showAccumulatedPx = showDeltaPx * 8; // =16dp deplacement minimum pour un show sequentiel
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        accumulatedDy = (accumulatedDy + dyConsumed);

        // A dyConsumed of zero falls into the upward branch, where it never passes the per-step
        // test.
        if(dyConsumed > 0) {

            // scroll down

            if((dyConsumed > hideDeltaPx) || (accumulatedDy > hideAccumulatedPx)) {
                child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    @SuppressLint("RestrictedApi")
                    public void onHidden(final FloatingActionButton fab) {
                        super.onHidden(fab);
                        // INVISIBLE rather than GONE keeps the button eligible for nested scroll
                        // events, because CoordinatorLayout skips GONE children, so a later upward
                        // scroll can still show it.
                        fab.setVisibility(View.INVISIBLE);
                    }
                });
                accumulatedDy = 0;
            }

        } else {

            // scroll up

            if((dyConsumed < -showDeltaPx) || (accumulatedDy < -showAccumulatedPx)) {
                child.show();
                accumulatedDy = 0;
            }
        }
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final FloatingActionButton child, final View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final FloatingActionButton child, final View dependency) {
        // Returning true for a snackbar reports that the button changed, without calling the
        // superclass handling.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child, final View directTargetChild, final View target, final int nestedScrollAxes, final int type) {
        // The test is equality, so a mask that also includes horizontal scrolling is refused.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL;
    }
}
