/*
 * Gives typed access to the one ComposeView of its layout; construction is left to the mapper's
 * concrete subclass, reached through inflate for a new view or through bind for an existing one,
 * both using the default data-binding component.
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
 * Binding for the special similarity card (listitem_ralnorio_special_similarity), whose root is just a ComposeView.
 */
public abstract class ComposeHeaderBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected ComposeHeaderBinding(Object component, View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    public static ComposeHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.listitem_ralnorio_special_similarity, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while the mapper maps this layout id to a subclass of this type.
     */
    public static ComposeHeaderBinding bind(View view) {
        return (ComposeHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.listitem_ralnorio_special_similarity);
    }
}
