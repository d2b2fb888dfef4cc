/*
 * Binding over a layout made of one ComposeView, kept in a final field for callers to fill;
 * instances come from the data-binding mapper, either by inflating the layout or by binding a view
 * already inflated from it.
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
 * Binding for the loading card (listitem_ralnorio_loading), whose root is just a ComposeView.
 */
public abstract class LoadingBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected LoadingBinding(Object component, View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    public static LoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_ralnorio_loading, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the same default component as inflate, so a bound view and an inflated view get the
     * same class.
     */
    public static LoadingBinding bind(View view) {
        return (LoadingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.listitem_ralnorio_loading);
    }
}
