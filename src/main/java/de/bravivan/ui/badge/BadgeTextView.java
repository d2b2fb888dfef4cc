/*
 * Text view that, after normal measuring, widens itself to a square whenever its measured width is
 * below its height.
 */
package de.bravivan.ui.badge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeTextView extends AppCompatTextView {

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Never narrower than tall, so short badges stay round.
        if (getMeasuredWidth() < getMeasuredHeight()) {
            // Example: a measured 18 wide by 24 tall becomes 24 by 24, while 40 by 24 is left as
            // measured.
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }
}
