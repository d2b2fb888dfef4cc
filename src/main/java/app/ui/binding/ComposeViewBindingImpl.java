/*
 * Concrete binding for the compose view layout, which has no variables and no binding expressions.
 * The constructor maps one view, stores the ComposeView, clears tags, marks the binding dirty and
 * requests a rebind. executeBindings just clears the flag, so the views are left as inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeViewBindingImpl extends ComposeViewBinding  {
    
    /**
     * Pending-work bits guarded by synchronized(this). The value starts with every bit set and is
     * reset to 0x1 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    public ComposeViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // A single bound view is mapped. No included layouts and no id map means slot 0 is the
        // ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    private ComposeViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[0]
            );
        // Drops the marker tag used for mapping, because the view is already stored.
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, as 0x1 is the only bit in use.
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int   fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        switch (localFieldId) { 
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, so hasPendingBindings turns false after a bind.
            this.dirtyFlags = 0;
        }
    }
}
