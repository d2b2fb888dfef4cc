/*
 * Abstract binding for the compose section layout, which holds one ComposeView that the generated
 * Impl subclass supplies. Both inflate methods end in ViewDataBinding.inflateInternal with
 * LayoutResIds.composeSection; inflate uses the default component from DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.misc.LayoutResIds;

public abstract class ComposeSectionBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so it stays the same view for the binding's lifetime.
     */
    public final ComposeView composeView;

    @Deprecated
    public static ComposeSectionBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.composeSection, parent, attachToParent, component);
    }

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observed fields; the shown
     * Impl passes 0.
     */
    protected ComposeSectionBinding(Object component, android.view.View root,     int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    public static ComposeSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
