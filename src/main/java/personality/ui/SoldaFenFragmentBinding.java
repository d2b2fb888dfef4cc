/*
 * Binds an overview view model to a scrolling screen. A title shows the model's category count,
 * and an included analysis layout receives the same model through its own binding. The class
 * extends MatchingWheelBinding, whose view fields it fills from a six-slot array. Setters and
 * child changes set bits under a lock and request a rebind. executeBindings takes a snapshot of
 * the bits, clears them, updates the title, forwards the model, and then runs the included
 * binding's pending work.
 */
package personality.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bravivan.soldafen.view.widget.wheel.MatchingWheel;
import soldafen.view.PersonalityOverviewViewModel;
import res.BindingIds;
import res.Layouts;
import res.ViewIds;

public class SoldaFenFragmentBinding extends MatchingWheelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The analysis layout is included in the content layout at slot 1 and fills slot 3, which
        // becomes includedBinding.
        sIncludes.setIncludes(
            1,
            new String[] {"fragment_personality_analysis"},
            new int[] {3},
            new int[] {Layouts.fragment_personality_analysis});
        sViewsWithIds = new SparseIntArray();
        // The header container and the wheel are found by id, in slots 4 and 5.
        sViewsWithIds.put(ViewIds.headerContainer, 4);
        sViewsWithIds.put(ViewIds.analysisWheel, 5);
    }

    public SoldaFenFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SoldaFenFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, watches the included binding for onFieldChange.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[4]
            , (WrappedTabPagerBinding) bindings[3]
            , (TextView) bindings[2]
            , (MatchingWheel) bindings[5]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[0]
            );
        this.setContainedBinding(includedBinding);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and alone passes the 0x6 check. The included binding
                // is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((WrappedTabPagerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BindingIds.all counts. The 0x1 bit it sets is outside the 0x6 mask, so it leads to a
     * pass that runs the included binding without forwarding the model again.
     */
    private boolean onChangeIncludedBinding(WrappedTabPagerBinding IncludedBinding, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryCount = null;
        PersonalityOverviewViewModel viewModel = mViewModel;

        // Example: bindViewModel sets 0x2, and 0x2 & 0x6 is nonzero, so the model is forwarded and
        // the title rewritten. With a null model the title is set to null and null is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    viewModelCategoryCount = viewModel.getCategoryCount();
                }


            this.includedBinding.bindViewModel(viewModel);
            adapters.BindingAdapters.setText(this.titleView, viewModelCategoryCount);
        }
        // Runs after the model hand-off, so the included binding's pass sees the model just given
        // to it.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewModel == variableId) {
            bindViewModel((PersonalityOverviewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(PersonalityOverviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

}
