/*
 * Binding for a layout with no named views or variables, so it exposes nothing beyond the root;
 * only inflation through the default data-binding component is offered.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.misc.LayoutResIds;

/**
 * Binding for the healthy dating cover card (listitem_healthy_dating_cover_card); only its root is
 * read.
 */
public abstract class CardImageBinding extends ViewDataBinding {

    protected CardImageBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /**
     * The parent supplies layout params; with attachToParent true, the inflated view is also added
     * to it.
     */
    public static CardImageBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_healthy_dating_cover_card, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
