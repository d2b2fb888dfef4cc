/*
 * Abstract binding for the compose view layout, holding a single ComposeView that the generated
 * Impl subclass supplies. Both inflate methods go to ViewDataBinding.inflateInternal with
 * LayoutResIds.composeView; inflate adds the default component from DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.misc.LayoutResIds;

public abstract class ComposeViewBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it keeps the same view for the binding's
     * lifetime.
     */
    public final ComposeView composeView;

    @Deprecated
    public static ComposeViewBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.composeView, parent, attachToParent, component);
    }

    /**
     * localFieldCount tells ViewDataBinding how many fields are observed; the shown Impl passes 0.
     */
    protected ComposeViewBinding(Object component, android.view.View root,     int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    public static ComposeViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
