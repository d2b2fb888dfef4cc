/*
 * Concrete binding for the login-and-registration layout. The static table assigns the toolbar and
 * navigation-host ids to slots 1 and 2. mapBindings then fills a three-slot array with the root in
 * slot 0, and the private constructor casts those slots for the base. Like the other bindings
 * without variables, invalidateAll sets the single dirty bit and requests a rebind, and
 * executeBindings only clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import resources.R;

/**
 * Binding for activity_login_and_registration. It has no variables or expressions, so the only
 * flag bit is 0x1.
 */
public class ActivityLoginAndRegistrationBindingImpl extends ActivityLoginAndRegistrationBinding {

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are indices into the bindings array read by the private constructor.
        // Changing them means changing the casts there as well.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }

    public ActivityLoginAndRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root and the two views with ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private ActivityLoginAndRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the navigation host and slot 1 to the toolbar. This follows the base
        // constructor's parameter order, not the order of the table.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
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
            // Pending from construction, because invalidateAll sets the bit, until executeBindings
            // clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
