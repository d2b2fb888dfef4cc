/*
 * Implements the tab pager binding without any data expressions: it maps the root LinearLayout,
 * the tab layout and the pager, and its executeBindings only clears the dirty flags. The view
 * model can be stored, but nothing in this class reads it, and no field is observed.
 */
package personality.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import de.bravivan.soldafen.view.widget.WrapContentViewPager;
import soldafen.R;
import soldafen.view.PersonalityOverviewViewModel;

public class TabPagerBindingImpl extends TabPagerBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    static {
        SparseIntArray viewIdMapper = new SparseIntArray();
        viewsWithIds = viewIdMapper;
        // Slot 0 is the root; the tab layout and the pager are found by id and placed in slots 1
        // and 2 of a three-slot array.
        viewIdMapper.put(R.id.tabLayout, 1);
        viewIdMapper.put(R.id.pager, 2);
    }

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed locals, matching onFieldChange, which returns false for every index.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (WrapContentViewPager) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 2 stands for a full invalidation; executeBindings clears it without touching any
        // view.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is the only variable accepted; a value of another type throws
        // ClassCastException on the cast.
        if (soldafen.BR.viewModel == variableId) {
            bindViewModel((PersonalityOverviewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(PersonalityOverviewViewModel viewModel2) {
        // Stores the view model only: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel2;
    }
}
