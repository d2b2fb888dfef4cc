/*
 * Typed handle on a layout made of one ComposeView: the field is final and set by the constructor,
 * and the static methods either inflate the layout or bind an existing view of it, leaving the
 * choice of concrete class to the data-binding mapper.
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
 * Binding for the discount deck (listitem_ralnorio_discount_deck), whose root is just a ComposeView.
 */
public abstract class DiscountRalnorioBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected DiscountRalnorioBinding(Object component, View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    public static DiscountRalnorioBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_ralnorio_discount_deck, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view that was inflated from this same layout.
     */
    public static DiscountRalnorioBinding bind(View view) {
        return (DiscountRalnorioBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.listitem_ralnorio_discount_deck);
    }
}
