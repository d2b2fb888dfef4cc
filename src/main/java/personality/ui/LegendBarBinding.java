/*
 * Renders one score bar. A PersonalityScoreViewModel supplies progress weights, colours, an icon,
 * a visibility and score text, which executeBindings pushes into six views. Two dirty bits drive
 * it: 0x1, set by setViewModel, and 0x2, set by invalidateAll, which the constructor calls. Either
 * bit re-reads every model getter and reapplies all values, but only 0x2 also runs the width check
 * on the label.
 */
package personality.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import adapters.ColorConverters;
import content.ColorResolver;
import resources.BR;
import resources.Integers;
import scale.view.TextViewExtensionsKt;
import scale.view.XAxisLabelHelper;
import soldafen.view.PersonalityScoreViewModel;

public class LegendBarBinding extends TextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id, so mapBindings fills all six slots from binding
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout barLayout;
    @NonNull
    private final ConstraintLayout barContainer;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final android.view.View indicatorView;
    // dirty flags
    private long mDirtyFlags = -1L;

    private LegendBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Fails fast without a binding component, which executeBindings needs for its f() and b()
        // helpers.
        this.ensureBindingComponentIsNotNull(XAxisLabelHelper.class);
        this.barLayout = (LinearLayout) bindings[0];
        this.barLayout.setTag(null);
        this.barContainer = (ConstraintLayout) bindings[1];
        this.barContainer.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        // Slots 2 and 4 go to the base class as headerView and valueView; the other four are kept
        // here.
        this.indicatorView = (android.view.View) bindings[5];
        this.indicatorView.setTag(null);
        this.headerView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((PersonalityScoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalityScoreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so a model set before the first pass
            // still gets the label width check.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the viewModel property
        // changed, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScoreText = null;
        float viewModelRemainingProgress = 0;
        int viewModelGenderColor = 0;
        int barContainerViewModelMaxScoreAndroidAppLegacyResourcesResourcesGetColor = 0;
        int viewModelVisibility = 0;
        float viewModelProgress = 0;
        int barContainerViewModelGenderColorAndroidAppLegacyResourcesResourcesGetColor = 0;
        int viewModelMaxScore = 0;
        int viewModelLabelIcon = 0;
        PersonalityScoreViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every value keeps its default of 0 or null, and those defaults are
            // still written to the views below.
            if (viewModel != null) {
                // read viewModel.progress
                viewModelProgress = viewModel.getProgress();
                // read viewModel.genderColor
                viewModelGenderColor = viewModel.getGenderColor();
                // read viewModel.remainingProgress
                viewModelRemainingProgress = viewModel.getRemainingProgress();
                // read viewModel.labelIcon
                viewModelLabelIcon = viewModel.getLabelIcon();
                // read viewModel.visibility
                viewModelVisibility = viewModel.getVisibility();
                // read viewModel.tintRes
                viewModelMaxScore = viewModel.getTintRes();
                // read viewModel.scoreText
                viewModelScoreText = viewModel.getScoreText();
            }


            // resolve the color resource
            barContainerViewModelGenderColorAndroidAppLegacyResourcesResourcesGetColor = ColorResolver.getColor(getRoot().getContext(), viewModelGenderColor);

            // resolve the color resource
            barContainerViewModelMaxScoreAndroidAppLegacyResourcesResourcesGetColor = ColorResolver.getColor(getRoot().getContext(), viewModelMaxScore);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists only from API 21, so older devices skip the
            // gender-colour tint while every other value below is still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.barContainer.setBackgroundTintList(ColorConverters.toColorStateList(barContainerViewModelGenderColorAndroidAppLegacyResourcesResourcesGetColor));
            }

            // progress goes to the bar container and remainingProgress to the indicator view, each
            // through the component's setLayoutWeight helper.
            mBindingComponent.f().setLayoutWeight(this.barContainer, viewModelProgress);
            this.headerView.setVisibility(viewModelVisibility);
            BindingAdapters.setText(this.valueView, viewModelScoreText);
            mBindingComponent.b().setDrawable(this.labelView, viewModelLabelIcon);
            mBindingComponent.f().setLayoutWeight(this.indicatorView, viewModelRemainingProgress);
            // The colour resolved from tintRes sets the text colour of both the label and the
            // score, while the gender colour only tints the bar background.
            this.labelView.setTextColor(barContainerViewModelMaxScoreAndroidAppLegacyResourcesResourcesGetColor);
            this.valueView.setTextColor(barContainerViewModelMaxScoreAndroidAppLegacyResourcesResourcesGetColor);
        }
        // Runs only on a full invalidation, so setting a new model does not repeat the check.
        if ((dirtyFlags & 0x2L) != 0) {

            // The character limit comes from the Integers.labelMaxChars integer resource, read
            // each time this block runs.
            TextViewExtensionsKt.hideIfTooWide(this.labelView, this.labelView.getResources().getInteger(Integers.labelMaxChars));
        }
    }

    public LegendBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

}
