/*
 * Data-binding class for the listitem_healthy_dating_info_deck layout, exposing its ViewPager2 and
 * retry button. The retry action is its only binding variable: a caller sets it through
 * setRetryAction, and the implementation attaches it to the button on the next rebind. Only
 * inflate is offered, so an instance always comes with a freshly inflated layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.misc.LayoutResIds;

/**
 * Binding for the healthy dating info deck (listitem_healthy_dating_info_deck): the deck's pager
 * and a retry button that runs the retry action.
 */
public abstract class RetryButtonBinding extends ViewDataBinding {
    public final ViewPager2 ralnoRioDeckViewPager;

    public final Button retryButton;

    /**
     * Written by the implementation's setter and read when bindings execute; null leaves the
     * button with no click listener.
     */
    protected Runnable mRetryAction;

    protected RetryButtonBinding(Object component, View root, int localFieldCount, ViewPager2 ralnoRioDeckViewPager, Button retryButton) {
        super(component, root, localFieldCount);
        this.ralnoRioDeckViewPager = ralnoRioDeckViewPager;
        this.retryButton = retryButton;
    }

    public abstract void setRetryAction(Runnable retryAction);

    public static RetryButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_healthy_dating_info_deck, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
