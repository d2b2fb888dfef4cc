/*
 * Abstract binding for the compose banner layout, which holds one ComposeView that the generated
 * Impl subclass supplies. Both inflate methods end in ViewDataBinding.inflateInternal with
 * LayoutResIds.composeBanner; inflate fills in the default component from DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.misc.LayoutResIds;

public abstract class ComposeBannerBinding extends ViewDataBinding {
    /**
     * Final and assigned once by the constructor, so it points to the same view for the binding's
     * whole life.
     */
    public final ComposeView composeView;

    @Deprecated
    public static ComposeBannerBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.composeBanner, parent, attachToParent, component);
    }

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields; the shown Impl
     * passes 0.
     */
    protected ComposeBannerBinding(Object component, android.view.View root,     int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    public static ComposeBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
