/*
 * Binding whose root view is the toolbar. The one-slot mapBindings array holds only the root,
 * which the AppBarBinding base receives as its toolbar. invalidateAll sets the single dirty bit
 * and requests a rebind, and executeBindings only clears it. The variable and field hooks always
 * decline.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uicomponents.databinding.AppBarBinding;

/**
 * Binding of include_app_bar_second_level: the toolbar is the root; it has no variables, so the only
 * flag bit is 0x1.
 */
public class IncludeAppBarSecondLevelBinding extends AppBarBinding {

    /**
     * Starts with every bit set, so the binding reads as pending before the constructor's
     * invalidateAll. After that only 0x1 or 0 occur.
     */
    private long mDirtyFlags = -1L;

    public IncludeAppBarSecondLevelBinding(DataBindingComponent bindingComponent, View root) {
        // There are no includes and no id-mapped views, so both tables are null and slot 0 holds
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private IncludeAppBarSecondLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[0]);
        // toolbar is the same view as root, so this clears the root's inflation tag before
        // setRootTag links it to this binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
