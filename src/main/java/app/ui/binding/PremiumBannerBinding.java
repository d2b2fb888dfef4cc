/*
 * Abstract binding for a banner layout: the ComposeView is exposed for Compose content, and one
 * nullable layout variable holds the offering teaser's view model, written through the abstract
 * setter and read back by the getter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.misc.LayoutResIds;
import teaser.OfferingTeaserViewModel;

/**
 * Binding for the premium banner item: a ComposeView and the teaser's view model.
 */
public abstract class PremiumBannerBinding extends ViewDataBinding {
    public final ComposeView composeView;

    /**
     * Null until a view model is set, and setting null is allowed.
     */
    @Nullable
    protected OfferingTeaserViewModel mViewModel;

    protected PremiumBannerBinding(Object component, android.view.View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    /**
     * Implemented by the subclass, which also reaches it through setVariable.
     */
    public abstract void setViewModel(@Nullable OfferingTeaserViewModel viewModel);

    @Nullable
    public OfferingTeaserViewModel getViewModel() {
        return mViewModel;
    }

    public static PremiumBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.PREMIUM_BANNER, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
