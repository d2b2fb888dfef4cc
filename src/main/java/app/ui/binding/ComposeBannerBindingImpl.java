/*
 * Concrete binding for the compose banner layout, which has no variables and no binding
 * expressions. The constructor maps the inflated tree into one slot, stores the ComposeView,
 * clears tags, marks the binding dirty and asks for a rebind. executeBindings then only clears the
 * dirty flag, so nothing changes on the views after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeBannerBindingImpl extends ComposeBannerBinding  {
    
    /**
     * Pending-work bits guarded by synchronized(this). The value starts with every bit set and is
     * reset to 0x1 by the invalidateAll call in the constructor.
     */
    private long dirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    public ComposeBannerBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings scans root for one bound view. There are no included layouts and no id map,
        // so slot 0 is the ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    private ComposeBannerBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[0]
            );
        // Clears the marker tag left for mapping, because the view is already found and stored.
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x1 is the only bit this binding uses.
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
        // No observable field is ever registered, so every field change is ignored and no rebind
        // follows.
        switch (localFieldId) { 
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
