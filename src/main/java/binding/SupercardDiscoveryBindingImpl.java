/*
 * Wraps a layout whose root is a ComposeView. There are no variables or expressions, so
 * executeBindings only marks the binding as up to date.
 */
package binding;

import android.util.SparseIntArray;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProfileDetailBinding;

/**
 * Implementation of ProfileDetailBinding over listitem_ralnorio_discovery: no variables or expressions, the root is the ComposeView.
 */
public class SupercardDiscoveryBindingImpl extends ProfileDetailBinding {

    /**
     * Starts with all bits on; the constructor narrows it to one bit.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    public SupercardDiscoveryBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // A slot count of 1 with no id map means only the root is captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    private SupercardDiscoveryBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are 0 observed fields, and the single slot becomes composeView.
        super(bindingComponent, root, 0, (ComposeView) bindings[0]);
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until a pass clears it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so every set is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so the flag is read and
        // written under one monitor.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
