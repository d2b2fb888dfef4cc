/*
 * Concrete binding for the info deck. The constructor maps the layout's views into slots, and each
 * setRetryAction marks the binding dirty and requests a rebind. executeBindings then installs the
 * stored action as the button's click listener. dirtyFlags, guarded by the instance lock, records
 * whether a rebind is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.misc.R;

/**
 * Implementation of RetryButtonBinding: the retry button runs the current retry action.
 */
public class RetryButtonBindingImpl extends RetryButtonBinding {

    /**
     * Starts at -1 so the binding already counts as pending before the constructor's invalidateAll
     * sets it to bit 0.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ints are slots in the array from mapBindings: 0 is the root, 1 the pager and 2 the
        // button, hence the count of 3 and the casts below.
        sViewsWithIds.put(R.id.ralnoRioDeckViewPager, 1);
        sViewsWithIds.put(R.id.retryButton, 2);
    }

    public RetryButtonBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private RetryButtonBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[1], (Button) bindings[2]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs even if setRetryAction is
        // never called.
        invalidateAll();
    }

    @Override
    public void setRetryAction(Runnable retryAction) {
        this.mRetryAction = retryAction;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so setRetryAction is the only way to change what this
        // binding shows.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final Runnable retryAction;
        synchronized(this) {
            dirtyFlags = 0;
            retryAction = mRetryAction;
        }
        // The lambda captures the action read under the lock, so a later setRetryAction reaches
        // the button only after the next executeBindings; a null action removes the listener.
        retryButton.setOnClickListener(retryAction == null ? null : view -> retryAction.run());
    }
}
