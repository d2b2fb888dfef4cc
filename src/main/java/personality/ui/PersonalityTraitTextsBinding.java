/*
 * Binds a category view model to a text block. The description goes into one text view, the name
 * into another, and the name is tinted with the category's color after it is resolved against the
 * root view's context. setViewModel marks a dirty bit and requests a rebind. executeBindings takes
 * a snapshot of the bits under a lock, clears them, and rewrites the texts and color when any bit
 * it checks is set.
 */
package personality.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soldafen.view.PersonalityCategoryViewModel;
import res.BindingIds;
import res.ViewIds;

public class PersonalityTraitTextsBinding extends PersonalityTraitTextsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text container is found by id in slot 3 and, unlike the other three views, keeps
        // whatever tag it has.
        sViewsWithIds.put(ViewIds.textContainer, 3);
    }

    public PersonalityTraitTextsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalityTraitTextsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 first layout, 1 name text (secondText), 2 description text (firstText), 3
        // text container.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.firstLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check, so a full refresh rewrites both texts and the
                // color.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelName = null;
        PersonalityCategoryViewModel viewModel = mViewModel;
        int viewModelCategoryColor = 0;
        int viewModelCategoryColorInt = 0;

        // Example: setViewModel sets 0x1 and invalidateAll sets 0x2. Either gives a nonzero result
        // under the 0x3 mask, so every view here is updated whenever a pass runs with any bit set.
        // With a null model the texts are set to null and the color lookup is given 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                    viewModelCategoryColor = viewModel.getCategoryColor();
                    viewModelName = viewModel.getName();
                }


                // resolve the category color resource against the root view's context
                viewModelCategoryColorInt = content.ColorResolver.getColor(this.getRoot().getContext(), viewModelCategoryColor);


                adapters.BindingAdapters.setText(this.firstText, viewModelDescription);
            adapters.BindingAdapters.setText(this.secondText, viewModelName);
            this.secondText.setTextColor(viewModelCategoryColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewModel == variableId) {
            setViewModel((PersonalityCategoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PersonalityCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

}
