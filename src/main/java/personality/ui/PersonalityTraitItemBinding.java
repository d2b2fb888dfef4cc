/*
 * Binds a trait group view model to a single row. The title shows the group name, the icon shows
 * its icon resource, and an image button opens the group's details when clicked, shown or hidden
 * by the model. Setting the model marks a dirty bit and requests a rebind. executeBindings takes a
 * snapshot of the bits under a lock, clears them, and updates only what they cover.
 */
package personality.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickCallback;
import soldafen.view.PersonalityTraitGroupViewModel;
import res.BindingIds;

public class PersonalityTraitItemBinding extends PersonalityTraitItemBaseBinding implements ClickCallback.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: every view in the four-slot array is found by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout rootLayout;
    private final ImageButton button;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public PersonalityTraitItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalityTraitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the title and slot 2 the icon. Slots 0 and 1, the root layout and the button,
        // stay private to this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (ImageButton) bindings[1];
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.setRootTag(root);
        // Callback id 1 is the only one, so onClick does not look at sourceId.
        this.mCallback2 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        int viewModelButtonVisibility = 0;
        int viewModelIconRes = 0;
        java.lang.String viewModelName = null;
        PersonalityTraitGroupViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1, so 0x1 & 0x3 refreshes visibility, title
        // and icon. 0x1 & 0x2 is 0, so the click listener is not attached again. After
        // invalidateAll both checks pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the button visibility stays 0, View.VISIBLE, the title is set
                // to null and the icon resource id is 0.
                if (viewModel != null) {
                    viewModelButtonVisibility = viewModel.getTraitGroupDescriptionVisibility();
                    viewModelIconRes = viewModel.getIconRes();
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setVisibility(viewModelButtonVisibility);
            adapters.BindingAdapters.setText(this.titleText, viewModelName);
            images.ImageBindingAdapters.setImageResource(this.iconView, viewModelIconRes);
        }
    }
    // Listeners
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the current model at click time, so a click while no model is set is dropped.
        PersonalityTraitGroupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onOpenDetails();
        }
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
