/*
 * Binds a Toolbar root holding a title and a navigation icon. The constructor maps three slots
 * (toolbar at 0, title at 1, icon at 2), sets one dirty bit and requests a rebind. executeBindings
 * then passes a fixed flag set to BindingAdapters for the toolbar. The binding has no variables or
 * observed fields, so it rebinds only after invalidation.
 */
package paywall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import paywall.NavigationConstants;
import ui.binding.BindingAdapters;

public class ToolbarBindingImpl extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids place the title in slot 1 and the icon in slot 2; the constructor casts them
        // in that order.
        sViewsWithIds.put(NavigationConstants.title, 1);
        sViewsWithIds.put(NavigationConstants.navigationIcon, 2);
    }

    /**
     * All bits start set until the constructor's call to invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Toolbar) bindings[0]
                , (AppCompatImageView) bindings[2]
        );
        // Only the root's tag is cleared; the title and icon are located by id rather than by
        // binding tags.
        this.toolbar.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are constants, so every invalidation reapplies the same toolbar configuration.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setBindings(this.toolbar, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, null, null);
        }
    }
}
