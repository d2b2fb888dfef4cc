/*
 * Binding for a card layout that holds an animation view: the card is the root, both views are
 * exposed as final fields set by the constructor, and only inflation through the default component
 * is offered.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.misc.LayoutResIds;

/**
 * Binding for the swipe onboarding card (listitem_ralnorio_onboarding_swipe): a card with an
 * animation.
 */
public abstract class LottieCardListBinding extends ViewDataBinding {
    public final CardView cardView;

    /**
     * No binding expression touches this view: the implementation's executeBindings only clears
     * its flags.
     */
    public final LottieAnimationView animationView;

    protected LottieCardListBinding(Object component, View root, int localFieldCount, CardView cardView, LottieAnimationView animationView) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.animationView = animationView;
    }

    public static LottieCardListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_ralnorio_onboarding_swipe, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
