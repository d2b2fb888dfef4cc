/*
 * Binds a LinearLayout root that contains a FragmentContainerView. The constructor maps the view
 * tree into a two-slot array (slot 0 for the root, slot 1 for the container), marks itself dirty
 * and requests a rebind. The one dirty bit causes executeBindings to apply a fixed set of flags to
 * the root through BindingAdapters once per invalidation. The layout has no variables and observes
 * nothing.
 */
package paywall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import paywall.NavigationConstants;
import ui.binding.BindingAdapters;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Registers the container view id under slot 1 so mapBindings stores that view at
        // bindings[1]; the root always occupies slot 0.
        sViewsWithIds.put(NavigationConstants.fragmentContainer, 1);
    }

    private final LinearLayout mLayout;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 2 must cover the highest slot index used, 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
        );
        this.mLayout = (LinearLayout) bindings[0];
        // Clears the root's tag so the binding can mark the view as bound through setRootTag.
        this.mLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There is only one dirty bit because the layout has no variables or observed fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets a new bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; the flag values are constants, so repeated passes reapply
        // the same configuration to the root.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setBindings(this.mLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, Boolean.valueOf(true), Boolean.valueOf(false), Boolean.valueOf(false));
        }
    }
}
