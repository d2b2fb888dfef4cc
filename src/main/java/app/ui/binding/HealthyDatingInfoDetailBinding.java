/*
 * Abstract binding for a card with a headline, a body and a button: the three views are exposed
 * directly, while three texts and the button's click listener are layout variables written only
 * through abstract setters in the concrete subclass; the getters read the protected fields, so
 * they return whatever a subclass stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.misc.LayoutResIds;

/**
 * Binding for a healthy dating detail card (listitem_healthy_dating_info_detail_card): headline,
 * body and button texts and the button's click listener.
 */
public abstract class HealthyDatingInfoDetailBinding extends ViewDataBinding {
    public final TextView headlineView;

    public final TextView bodyView;

    public final Button buttonView;

    /**
     * Null until a subclass's setter writes it; getHeadlineText returns it unchanged.
     */
    protected String mHeadlineText;

    protected String mBodyText;

    protected String mButtonText;

    /**
     * The click listener has a setter but no getter in this class.
     */
    protected View.OnClickListener mButtonClickListener;

    protected HealthyDatingInfoDetailBinding(Object component, View root, int localFieldCount, TextView headlineView, TextView bodyView, Button buttonView) {
        super(component, root, localFieldCount);
        this.headlineView = headlineView;
        this.bodyView = bodyView;
        this.buttonView = buttonView;
    }

    public abstract void setHeadlineText(String headlineText);

    public String getHeadlineText() {
        return mHeadlineText;
    }

    public abstract void setBodyText(String bodyText);

    public String getBodyText() {
        return mBodyText;
    }

    public abstract void setButtonText(String buttonText);

    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setButtonClickListener(View.OnClickListener buttonClickListener);

    /**
     * Returns the subclass that the mapper holds for this layout; the texts stay unset until its
     * setters are called.
     */
    public static HealthyDatingInfoDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_healthy_dating_info_detail_card, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
