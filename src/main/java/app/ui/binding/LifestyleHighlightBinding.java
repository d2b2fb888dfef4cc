/*
 * Exposes the one ComposeView of its layout through a binding; inflate builds a new view and bind
 * reuses an inflated one, each through the default data-binding component, and the object returned
 * is the concrete subclass the mapper holds for this layout.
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
 * Binding for the lifestyle highlight card (listitem_ralnorio_lifestyle_highlight), whose root is just a ComposeView.
 */
public abstract class LifestyleHighlightBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected LifestyleHighlightBinding(Object component, View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    public static LifestyleHighlightBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_ralnorio_lifestyle_highlight, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base result is cast to this type, so a view from a layout that maps to another class
     * fails the cast.
     */
    public static LifestyleHighlightBinding bind(View view) {
        return (LifestyleHighlightBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.listitem_ralnorio_lifestyle_highlight);
    }
}
