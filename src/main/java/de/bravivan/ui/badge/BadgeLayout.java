/*
 * Custom RelativeLayout that, during construction, inflates the badge layout into itself and keeps
 * a reference to its text view, so setText can later change the badge label.
 */
package de.bravivan.ui.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uiresources.LayoutIds;
import uiresources.ViewIds;

public class BadgeLayout extends RelativeLayout {

    private TextView textView;

    public BadgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this makes the inflated views children of the layout, which the
        // findViewById call below depends on.
        inflater.inflate(LayoutIds.BADGE_LAYOUT, this, true);
        textView = findViewById(ViewIds.BADGE_TEXT);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
