/*
 * Binding that gives access to a layout's single ComposeView; it holds no variables, so once
 * created through inflate or bind, its only job is to hand out composeView.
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
 * Binding for the lifestyles card (listitem_ralnorio_lifestyles), whose root is just a ComposeView.
 */
public abstract class LifestylesBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected LifestylesBinding(Object component, View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    /**
     * The parent lends layout params; with attachToParent false, the caller adds the view later.
     */
    public static LifestylesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_ralnorio_lifestyles, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from this layout for the mapper to pick a matching class.
     */
    public static LifestylesBinding bind(View view) {
        return (LifestylesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.listitem_ralnorio_lifestyles);
    }
}
