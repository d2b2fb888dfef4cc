/*
 * Base holder for a layout with a matching wheel, a value label and their container. The concrete
 * subclass fills the three view fields once in its constructor, and the value reaches it only
 * through setWheelValue.
 */
package personality.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.bravivan.soldafen.view.widget.wheel.MatchingWheel;

public abstract class MatchingWheelBaseBinding extends ViewDataBinding  {

    // views
    public final MatchingWheel wheel;
    public final TextView valueText;
    public final RelativeLayout container;
    // variables
    protected String mValue;

    protected MatchingWheelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MatchingWheel wheel
        , TextView valueText
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.wheel = wheel;
        this.valueText = valueText;
        this.container = container;
    }
    /**
     * @param value String
     */
    public abstract void setWheelValue(String value);
}
