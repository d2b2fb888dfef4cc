/*
 * Lays out a trait group as a header layout holding a content layout with three included
 * sub-layouts, and fans one group view model out to their bindings. setViewModel sets a dirty bit
 * and requests a rebind. executeBindings then sets the detail section's visibility from the model,
 * passes the model to every child, and runs each child's pending bindings. Child changes arrive
 * through onFieldChange. invalidateAll, hasPendingBindings and executeBindings visit the children
 * in the same order: item, chart, detail.
 */
package personality.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soldafen.view.PersonalityTraitGroupViewModel;
import res.BindingIds;
import res.Layouts;

public class PersonalityTraitGroupsBinding extends PersonalityTraitGroupsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All three includes live in the content layout at slot 1: the group header fills slot 2
        // (secondBinding), the scale view slot 3 (thirdBinding) and the text content slot 4
        // (firstBinding).
        sIncludes.setIncludes(
            1,
            new String[] {"personality_trait_group_header", "scale_view", "personality_trait_group_text_content"},
            new int[] {2, 3, 4},
            new int[] {Layouts.personality_trait_group_header, Layouts.scale_view, Layouts.personality_trait_group_text_content});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout headerLayout;
    private final RelativeLayout contentLayout;

    public PersonalityTraitGroupsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalityTraitGroupsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, watched in the order thirdBinding (0), secondBinding (1),
        // firstBinding (2), as onFieldChange expects.
        super(bindingComponent, root, 3
            , (PersonalityTraitDetailBaseBinding) bindings[4]
            , (PersonalityTraitItemBaseBinding) bindings[2]
            , (AxisChartBindingBase) bindings[3]
            );
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setContainedBinding(firstBinding);
        this.setContainedBinding(secondBinding);
        this.setContainedBinding(thirdBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It alone passes the 0x18 check, so the next pass
                // applies the model to every child again.
                mDirtyFlags = 0x10L;
        }
        secondBinding.invalidateAll();
        thirdBinding.invalidateAll();
        firstBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdBinding.hasPendingBindings()) {
            return true;
        }
        if (firstBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThirdBinding((AxisChartBindingBase) object, fieldId);
            case 1 :
                return onChangeSecondBinding((PersonalityTraitItemBaseBinding) object, fieldId);
            case 2 :
                return onChangeFirstBinding((PersonalityTraitDetailBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler accepts only BindingIds.all and sets its child's bit. These bits are
     * outside the 0x18 mask, so they cause no model hand-off, only a pass that runs the children.
     */
    private boolean onChangeThirdBinding(AxisChartBindingBase ThirdBinding, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondBinding(PersonalityTraitItemBaseBinding SecondBinding, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstBinding(PersonalityTraitDetailBaseBinding FirstBinding, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        int viewModelHeadlineVisibility = 0;
        PersonalityTraitGroupViewModel viewModel = mViewModel;

        // Example: setViewModel gives dirtyFlags 0x8, and 0x8 & 0x18 is nonzero, so all three
        // children get the new model. A change from only the chart sets 0x1, and 0x1 & 0x18 is 0,
        // so the model is not pushed again.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    viewModelHeadlineVisibility = viewModel.getHeadlineVisibility();
                }

            // With a null model the visibility stays 0, View.VISIBLE, and null is still passed to
            // each child.
            this.firstBinding.getRoot().setVisibility(viewModelHeadlineVisibility);
            this.firstBinding.setViewModel(viewModel);
            this.secondBinding.setViewModel(viewModel);
            this.thirdBinding.setViewModel(viewModel);
        }
        // Children run only after the model has been handed to them, so their pass already sees
        // the new model.
        executeBindingsOn(secondBinding);
        executeBindingsOn(thirdBinding);
        executeBindingsOn(firstBinding);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewModel == variableId) {
            setViewModel((PersonalityTraitGroupViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PersonalityTraitGroupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdBinding
        flag 1 (0x2L): secondBinding
        flag 2 (0x4L): firstBinding
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
