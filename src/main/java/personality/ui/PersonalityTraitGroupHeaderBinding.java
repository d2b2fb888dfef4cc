/*
 * Binds a trait view model to a header row: a title text that opens the trait when clicked, plus
 * two included sub-layouts whose bindings it owns and drives. Child bindings report changes
 * through onFieldChange, and setViewModel marks its own bit. executeBindings takes a snapshot of
 * the bits under a lock, updates the title and the scale view's visibility, then runs each child's
 * pending bindings. invalidateAll and hasPendingBindings cover both children as well as this
 * binding's own flags.
 */
package personality.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import soldafen.view.PersonalityTraitViewModel;
import res.BindingIds;
import res.Layouts;

public class PersonalityTraitGroupHeaderBinding extends PersonalityTraitGroupBaseBinding implements ClickCallback.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The same layout is included twice inside the view at slot 0, filling slots 2 and 3,
        // which become headerBinding and scaleBinding.
        sIncludes.setIncludes(
            0,
            new String[] {"scala", "scala"},
            new int[] {2, 3},
            new int[] {Layouts.scala, Layouts.scala});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout headerLayout;
    private final TextView titleText;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PersonalityTraitGroupHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalityTraitGroupHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 watches headerBinding and id 1 watches scaleBinding, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 2
            , (TextBindingBase) bindings[2]
            , (TextBindingBase) bindings[3]
            );
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.setContainedBinding(headerBinding);
        this.setContainedBinding(scaleBinding);
        this.setRootTag(root);
        // The single click target uses callback id 1, so onClick ignores sourceId.
        this.mCallback1 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xc and 0x8 checks in executeBindings, so the next
                // pass sets the listener, title and visibility again.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        scaleBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (scaleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((TextBindingBase) object, fieldId);
            case 1 :
                return onChangeScaleBinding((TextBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than BindingIds.all returns false, so that change is ignored. The 0x1 and
     * 0x2 bits feed no view update here, but they keep hasPendingBindings true until the next pass
     * runs the children.
     */
    private boolean onChangeHeaderBinding(TextBindingBase HeaderBinding, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScaleBinding(TextBindingBase ScaleBinding, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        java.lang.String viewModelName = null;
        int viewModelPartnerVisibility = 0;
        PersonalityTraitViewModel viewModel = mViewModel;

        // Example: after setViewModel alone, dirtyFlags is 0x4. 0x4 & 0xc is nonzero, so the title
        // and visibility update, while 0x4 & 0x8 is 0 and the listener is not set again. With a
        // null model the name stays null and visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    viewModelPartnerVisibility = viewModel.getPartnerVisibility();
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                adapters.BindingAdapters.setText(this.titleText, viewModelName);
            this.scaleBinding.getRoot().setVisibility(viewModelPartnerVisibility);
        }
        // Children run after this binding's own views, in the same header-then-scale order as
        // invalidateAll.
        executeBindingsOn(headerBinding);
        executeBindingsOn(scaleBinding);
    }
    // Listeners
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, so a click before any setViewModel, or after setting
        // null, does nothing.
        PersonalityTraitViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openTrait();
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewModel == variableId) {
            setViewModel((PersonalityTraitViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PersonalityTraitViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): scaleBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
