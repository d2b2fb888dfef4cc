/*
 * Gives bindings of the app bar layout a typed toolbar field.
 */
package uicomponents.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import uicomponents.R;

/**
 * Binding of the second-level app bar layout ({@link R.layout#include_app_bar_second_level}): its toolbar.
 */
public abstract class AppBarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    /**
     * The subclass hands in the toolbar, and localFieldCount goes to the base for its observed
     * fields.
     */
    protected AppBarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
