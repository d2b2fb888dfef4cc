/*
 * Binds a result section to a PersonalityTraitGroupViewModel. Plain getters fill texts and
 * visibilities, three ObservableInt fields drive the toggle text, max lines and icon, and two
 * click listeners forward taps back to the model. mDirtyFlags packs five bits: 0x1, 0x2 and 0x4
 * for the three observable slots, 0x8 for a new model and 0x10 for a full invalidation.
 * executeBindings copies the bits and runs each block whose mask intersects them, so an observable
 * change only redoes its own slot. onFieldChange turns observable notifications into those bits.
 */
package personality.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import callback.ClickCallback;
import de.bravivan.ui.buttons.premium.TextButtonPremiumNormal;
import images.ImageAdapters;
import resources.BR;
import resources.Ids;
import resources.Styles;
import contract.translation.injection.TranslationTextViewBinder;
import soldafen.view.PersonalityTraitGroupViewModel;

public class ResultSectionBinding extends PersonalityTraitDetailBaseBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the details container is located by id, into slot 9; slots 0 to 8 come from binding
        // tags.
        sViewsWithIds.put(Ids.detailsContainer, 9);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final LinearLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ResultSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ResultSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 reserves three observable slots, used by updateRegistration in executeBindings and
        // routed through onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (TextButtonPremiumNormal) bindings[8]
        );
        // Fails fast without a binding component, which executeBindings uses through its d()
        // helper.
        this.ensureBindingComponentIsNotNull(TranslationTextViewBinder.class);
        this.firstText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[4];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.secondLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickCallback(this, 2);
        // The integer is the sourceId passed back to onClick: 1 for the toggle listener on
        // firstText, 2 for the premium listener on the button.
        secondClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone marks a full rebind, and every mask checked below includes it, so the
            // first pass fills every view and attaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PersonalityTraitGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalityTraitGroupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new model sets 0x8, which every mask except 0x10 includes, so all model reads
            // rerun and the three observables are re-registered against the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        int viewModelToggleTextAndroidxDatabindingObservableLollipopInt = 0;
        int viewModelAndroidxDatabindingObservableLollipopIntStyle = 0;
        int viewModelTeaserVisibility = 0;
        int viewModelMaxLinesAndroidxDatabindingObservableLollipopInt = 0;
        int viewModelToggleIconAndroidxDatabindingObservableLollipopInt = 0;
        int viewModelDescriptionVisibility = 0;
        java.lang.String viewModelHeadline = null;
        PersonalityTraitGroupViewModel viewModel = this.viewModel;
        int viewModelTipVisibility = 0;
        java.lang.String viewModelTip = null;
        ObservableInt viewModelToggleText = null;
        ObservableInt viewModelMaxLines = null;
        ObservableInt viewModelToggleIcon = null;

        // The style and click listeners depend on nothing in the model, so they are set up only
        // under 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            viewModelAndroidxDatabindingObservableLollipopIntStyle = Styles.premiumButtonStyle;
        }
        // A new model or a full rebind rereads these plain getters; they are not observed, so
        // later changes inside the model need another setViewModel or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
                // read viewModel.teaserVisibility
                viewModelTeaserVisibility = viewModel.getTeaserVisibility();
                // read viewModel.descriptionVisibility
                viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
                // read viewModel.headline
                viewModelHeadline = viewModel.getHeadline();
                // read viewModel.tip
                viewModelTip = viewModel.getTip();
                // read viewModel.tipVisibility
                viewModelTipVisibility = viewModel.getTipVisibility();
            }
        }
        // Mask 0x19 means slot 0, a new model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.toggleText
                viewModelToggleText = viewModel.getToggleText();
            }
            // updateRegistration moves the slot 0 listener onto the current toggleText object, or
            // drops it when that is null, so a replaced observable stops sending changes.
            updateRegistration(0, viewModelToggleText);


            if (viewModelToggleText != null) {
                // read viewModel.toggleText.get()
                viewModelToggleTextAndroidxDatabindingObservableLollipopInt = viewModelToggleText.get();
            }
        }
        // The same pattern applies to maxLines on slot 1 with mask 0x1a, and below to toggleIcon
        // on slot 2 with mask 0x1c.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.maxLines
                viewModelMaxLines = viewModel.getMaxLines();
            }
            updateRegistration(1, viewModelMaxLines);


            if (viewModelMaxLines != null) {
                // read viewModel.maxLines.get()
                viewModelMaxLinesAndroidxDatabindingObservableLollipopInt = viewModelMaxLines.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.toggleIcon
                viewModelToggleIcon = viewModel.getToggleIcon();
            }
            updateRegistration(2, viewModelToggleIcon);


            if (viewModelToggleIcon != null) {
                // read viewModel.toggleIcon.get()
                viewModelToggleIconAndroidxDatabindingObservableLollipopInt = viewModelToggleIcon.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // firstText gets the toggle listener (sourceId 1) and the button gets the premium
            // listener (sourceId 2). Both read this.viewModel at click time, so they need no
            // reattaching when the model changes.
            this.firstText.setOnClickListener(secondClickListener);
            this.button.setOnClickListener(firstClickListener);
            mBindingComponent.d().applyButtonStyle(this.button, viewModelAndroidxDatabindingObservableLollipopIntStyle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One description visibility shows or hides both firstText and iconView, and one
            // teaser visibility does the same for contentLayout and the button.
            this.firstText.setVisibility(viewModelDescriptionVisibility);
            this.iconView.setVisibility(viewModelDescriptionVisibility);
            BindingAdapters.setText(this.titleView, viewModelTip);
            this.contentLayout.setVisibility(viewModelTeaserVisibility);
            BindingAdapters.setText(this.secondText, viewModelText);
            BindingAdapters.setText(this.thirdText, viewModelHeadline);
            this.secondLayout.setVisibility(viewModelTipVisibility);
            this.button.setVisibility(viewModelTeaserVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageAdapters.setImage(this.iconView, viewModelToggleIconAndroidxDatabindingObservableLollipopInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // toggleText holds an int that is passed to the setText overload taking a string
            // resource id.
            this.firstText.setText(viewModelToggleTextAndroidxDatabindingObservableLollipopInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // maxLines caps secondText, which also receives the model's text above.
            this.secondText.setMaxLines(viewModelMaxLinesAndroidxDatabindingObservableLollipopInt);
        }
    }

    /**
     * Called for slot 0, which executeBindings registers to toggleText; bit 0x1 makes the 0x19
     * blocks rebuild firstText's text.
     */
    private boolean onChangeViewModelTitle(ObservableInt ViewModelTitle, int fieldId) {
        // Only whole-object notifications count, and ObservableInt.set sends BR._all. For example,
        // a toggleText.set(...) call arrives here, sets 0x1 and returns true, and the next pass
        // rereads only toggleText and updates firstText.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, registered to maxLines; bit 0x2 reruns the 0x1a blocks that set secondText's
     * max lines.
     */
    private boolean onChangeViewModelToggleText(ObservableInt ViewModelToggleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, registered to toggleIcon; bit 0x4 reruns the 0x1c blocks that reload
     * iconView's image.
     */
    private boolean onChangeViewModelBody(ObservableInt ViewModelBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding to schedule a rebind; unknown slots return false
        // and change nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelToggleText((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelBody((ObservableInt) object, fieldId);
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Cases 1 and 2 match the ids given to ClickCallback in the constructor; with no model
        // set, the tap is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final PersonalityTraitGroupViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onToggleClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final PersonalityTraitGroupViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPremiumClicked();
                }
                break;
            }
        }
    }

}
