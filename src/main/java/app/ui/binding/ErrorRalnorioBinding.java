/*
 * Binding for a layout that is only a ComposeView, kept in a public final field; instances come
 * from the mapper through inflate, which creates the view, or through bind, which takes a view
 * already in the hierarchy.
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
 * Binding for the error card (listitem_ralnorio_error), whose root is just a ComposeView.
 */
public abstract class ErrorRalnorioBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected ErrorRalnorioBinding(Object component, View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    public static ErrorRalnorioBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_ralnorio_error, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component, as inflate does, so both paths give the same binding class.
     */
    public static ErrorRalnorioBinding bind(View view) {
        return (ErrorRalnorioBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.listitem_ralnorio_error);
    }
}
