/*
 * Data-binding class for the listitem_ralnorio_discovery layout, whose only exposed view is
 * composeView. The abstract class holds the typed field, and the default binding component chosen
 * inside inflate and bind supplies the concrete instance, so callers never construct it
 * themselves.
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
 * Binding for the discovery card (listitem_ralnorio_discovery), whose root is just a ComposeView.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected ProfileDetailBinding(Object component, View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    public static ProfileDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent follows LayoutInflater: when true the inflated root is added to parent at
        // once, and when false parent only supplies layout params.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_ralnorio_discovery, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileDetailBinding bind(View view) {
        // The cast assumes view is the root of a listitem_ralnorio_discovery layout.
        return (ProfileDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.listitem_ralnorio_discovery);
    }
}
