/*
 * Feeds a PersonalityOverviewViewModel's image field into the included scale view and keeps the
 * included groups card refreshed. bindViewModel, the observed image field and the two child
 * bindings each set a dirty bit and lead to a rebind. executeBindings then snapshots and clears
 * the bits under the object lock and updates views only for the bits that matter. invalidateAll
 * resets to one full-refresh bit and cascades to both children.
 */
package personality.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import soldafen.BR;
import soldafen.R;
import soldafen.view.PersonalityOverviewViewModel;

public class PersonalityGroupsBindingImpl extends PersonalityGroupsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    // bits: 1 image value, 2 scale view, 4 groups card, 8 view model, 16 invalidate all
    private long dirtyFlags = -1;
    static {
        ViewDataBinding.IncludedLayouts includedMapper = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includedMapper;
        // The scale view is included inside the view in slot 1 and its binding lands in slot 3;
        // the groups card sits in slot 2, with its binding in slot 4.
        includedMapper.setIncludes(1, new String[]{"personal_scale_view"}, new int[]{3}, new int[]{R.layout.personal_scale_view});
        includedMapper.setIncludes(2, new String[]{"card_personality_groups"}, new int[]{4}, new int[]{R.layout.card_personality_groups});
        viewsWithIds = null;
    }

    public PersonalityGroupsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slot 0 is the scroll view, slots 1 and 2 the
        // RelativeLayouts, and slots 3 and 4 the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private PersonalityGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observed locals, matching the indices 0, 1 and 2 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3, (RelativeLayout) bindings[2], (TabPagerBinding) bindings[4], (MatchingWheelBaseBinding) bindings[3], (NestedScrollView) bindings[0], (RelativeLayout) bindings[1]);
        this.groupsLayout.setTag(null);
        setContainedBinding(this.groupsCard);
        setContainedBinding(this.scaleView);
        this.scrollView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalityOverviewViewModel vm = this.viewModel;
        String wheelValue = null;
        ObservableField<String> imageWheelValue = null;
        // Mask 25 is bits 1, 8 and 16. Example: bindViewModel leaves 8, and 8 & 25 = 8, so the
        // field is re-read. A change in the groups card alone leaves 4, and 4 & 25 = 0, so the
        // scale view keeps its value.
        if ((25 & dirtyFlagsCopy) != 0) {
            if (vm != null) {
                imageWheelValue = vm.getImageUrl();
            }
            // Re-registers local 0 for whichever field is current, so later changes in that field
            // reach onFieldChange; with no view model this passes null.
            updateRegistration(0, imageWheelValue);
            if (imageWheelValue != null) {
                wheelValue = imageWheelValue.get();
            }
        }
        if ((dirtyFlagsCopy & 25) != 0) {
            this.scaleView.setWheelValue(wheelValue);
        }
        // Both children run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.scaleView);
        ViewDataBinding.executeBindingsOn(this.groupsCard);
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldIndex) {
        if (index == 0) {
            return onChangeViewModelValue((ObservableField) object, fieldIndex);
        }
        if (index == 1) {
            return onChangeScaleView((MatchingWheelBaseBinding) object, fieldIndex);
        }
        if (index != 2) {
            return false;
        }
        return onChangeGroupsCard((TabPagerBinding) object, fieldIndex);
    }

    private boolean onChangeViewModelValue(ObservableField<String> viewModelValue, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScaleView(MatchingWheelBaseBinding matchingWheelBaseBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGroupsCard(TabPagerBinding tabPagerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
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
        if (this.scaleView.hasPendingBindings()) {
            return true;
        }
        if (this.groupsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, discarding pending bits; 16 alone still passes the 25 mask
            // in executeBindings.
            this.dirtyFlags = 16;
        }
        this.scaleView.invalidateAll();
        this.groupsCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids are rejected; a value that is not a PersonalityOverviewViewModel
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            bindViewModel((PersonalityOverviewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(PersonalityOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 8 makes the next executeBindings fetch the image field from the new view model.
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
