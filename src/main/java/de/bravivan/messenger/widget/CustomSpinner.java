/*
 * A spinner that records a click and tells an optional listener about it. performClick() sets a
 * flag and calls the listener, then runs the normal click handling. onWindowFocusChanged clears
 * the flag when the window gains focus.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {

    private boolean performedClick = false;
    private SpinnerEventsListener spinnerEventsListener;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context ,attrs);
    }

    public boolean getPerformedClick(){
        return performedClick;
    }

    public void resetPerformedClick(){
        performedClick = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasBeenOpened){
        // Clears only when called with true; a call with false leaves the flag set.
        if(getPerformedClick() && hasBeenOpened){
            resetPerformedClick();
        }
    }

    @Override
    public boolean performClick(){
        performedClick = true;

        // The listener runs before super.performClick(), so it sees the click before the spinner's
        // own handling; with no listener set, the click proceeds unchanged.
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerClick(this);
        }

        return super.performClick();
    }

    public void setSpinnerEventsListener(SpinnerEventsListener listener) {
        spinnerEventsListener = listener;
    }

    public interface SpinnerEventsListener {
        void onSpinnerClick(Spinner spinner);
    }
}
