/*
 * Binding class for a layout whose single view is a ComposeView, exposed as composeView for
 * Compose content; both factory methods use the default data-binding component, and the mapper
 * supplies the concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.misc.LayoutResIds;

/**
 * Binding for the about-me card (listitem_ralnorio_aboutme), whose root is just a ComposeView.
 */
public abstract class AboutMeRalnorioBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected AboutMeRalnorioBinding(Object component, View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    public static AboutMeRalnorioBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_ralnorio_aboutme, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a view already inflated from this layout; the result is cast, so the mapper must
     * return a subclass of this type for that layout id.
     */
    public static AboutMeRalnorioBinding bind(View view) {
        return (AboutMeRalnorioBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.listitem_ralnorio_aboutme);
    }
}
