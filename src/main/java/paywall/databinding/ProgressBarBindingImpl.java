/*
 * Binds a single ProgressBar to the progress variable. setProgress stores the value and marks bit
 * 0x1, invalidateAll marks bit 0x2, and executeBindings applies the unboxed value to the bar's
 * visibility when either bit is set. The containing paywall binding drives it by calling
 * setProgress from its own binding pass.
 */
package paywall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import paywall.BR;

public class ProgressBarBindingImpl extends ProgressBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id map, because the ProgressBar itself is the root and fills slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set until the constructor's call to invalidateAll replaces them with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProgressBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[0]
        );
        this.progressBar.setTag(null);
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
            // Uses a bit separate from setProgress's 0x1; both fall inside the 0x3 mask read by
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the only way to set the value is the typed setProgress
        // method.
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
        java.lang.Integer progressValue = this.progressValue;
        // the bound value is used directly as the view visibility
        int progressValueVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value unboxes to 0, so an unset progress becomes visibility 0.
            progressValueVisibility = ViewDataBinding.safeUnbox(progressValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressValueVisibility);
        }
    }

    @Override
    public void setProgress(java.lang.Integer Progress) {
        // Every call marks the binding dirty and requests a rebind, even when the value is
        // unchanged.
        this.progressValue = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
}
