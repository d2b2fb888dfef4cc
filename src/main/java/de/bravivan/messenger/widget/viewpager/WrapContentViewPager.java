package de.bravivan.messenger.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager that sizes its height to one chosen view rather than filling its parent.
 */
public class WrapContentViewPager extends SwipeAwareViewPager {

    private View measureTarget;

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasureTarget(View measureTarget) {
        this.measureTarget = measureTarget;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //If there is not target we behave like the normal ViewPager
        if(measureTarget == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int height = 0;

        //Measure the given target to get the desired height
        measureTarget.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = measureTarget.getMeasuredHeight();
        if (h > height) height = h;

        //Measure again with the given height
        height = height > 0 ? height : 0;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
