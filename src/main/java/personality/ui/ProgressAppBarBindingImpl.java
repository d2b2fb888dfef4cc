/*
 * Implements the progress app bar binding, which has no variables of its own; it only keeps the
 * included app bar binding refreshed. Dirty bits record a change in that child (1) or a full
 * invalidation (2). executeBindings clears them and runs the child on every pass.
 */
package personality.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soldafen.BR;
import soldafen.R;
import uicomponents.databinding.AppBarBinding;

public class ProgressAppBarBindingImpl extends ProgressAppBarBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    static {
        ViewDataBinding.IncludedLayouts includedMapper = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = includedMapper;
        // The app bar layout is included in the root view in slot 0, and its binding goes into
        // slot 1.
        includedMapper.setIncludes(0, new String[]{"include_app_bar_second_level"}, new int[]{1}, new int[]{uicomponents.R.layout.include_app_bar_second_level});
        SparseIntArray viewIdMapper = new SparseIntArray();
        viewsWithIds = viewIdMapper;
        // Slots 2 and 3 hold views found by id: the progress bar and the content layout.
        viewIdMapper.put(R.id.progressBar, 2);
        viewIdMapper.put(R.id.contentLayout, 3);
    }

    public ProgressAppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ProgressAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local, index 0, which onFieldChange treats as the app bar binding.
        super(bindingComponent, root, 1, (AppBarBinding) bindings[1], (FrameLayout) bindings[3], (ProgressBar) bindings[2]);
        setContainedBinding(this.wheelBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so nothing is ever stored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's bindings even when this binding had no bit set.
        ViewDataBinding.executeBindingsOn(this.wheelBinding);
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldIndex) {
        if (index != 0) {
            return false;
        }
        return onChangeWheelBinding((AppBarBinding) object, fieldIndex);
    }

    private boolean onChangeWheelBinding(AppBarBinding appBarBinding, int fieldId) {
        // Only a whole-object change of the app bar binding marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here as well.
        if (this.wheelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-invalidation bit before cascading to the
            // child.
            this.dirtyFlags = 2;
        }
        this.wheelBinding.invalidateAll();
        requestRebind();
    }
}
