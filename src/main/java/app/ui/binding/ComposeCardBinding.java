/*
 * Wraps a layout that holds one ComposeView and exposes that view as composeView: inflate creates
 * the view and its binding together, and bind attaches a binding to a view that already exists.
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
 * Binding for the profile transition card (listitem_ralnorio_profile_transition), whose root is just a ComposeView.
 */
public abstract class ComposeCardBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected ComposeCardBinding(Object component, View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    /**
     * Passing attachToParent true adds the inflated view to parent; the binding is returned in
     * both cases.
     */
    public static ComposeCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_ralnorio_profile_transition, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ComposeCardBinding bind(View view) {
        return (ComposeCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.listitem_ralnorio_profile_transition);
    }
}
