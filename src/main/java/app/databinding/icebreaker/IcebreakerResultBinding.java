/*
 * Binds an icebreaker result screen's views to an IceBreakerResultViewModel. Two observable URL
 * fields of the view model are loaded into the hero and blurred images, and a fixed string
 * resource is set on the button text. Change notifications and setViewModel set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks they hit. View references are found once by
 * mapBindings and handed to IcebreakerResultContentBinding's constructor, so slot indices must
 * match that constructor's argument order.
 */
package app.databinding.icebreaker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.bravivan.icebreaker.result.view.IceBreakerResultViewModel;
import de.bravivan.imageloading.view.RemoteImageView;
import de.bravivan.ui.blur.BlurrableImageView;
import resources3.StringIds;
import resources3.ViewConstants;
import resources3.ViewIds;
import contract.translation.injection.TranslationTextViewBinder;

public class IcebreakerResultBinding extends IcebreakerResultContentBinding {

    /**
     * No included layouts are used, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 go to the root and the
        // three views bound in executeBindings, so these start at 4, and the highest slot, 18,
        // fits the 19 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconContainer, 4);
        sViewsWithIds.put(ViewIds.dimOverlay, 5);
        sViewsWithIds.put(ViewIds.secondaryImage, 6);
        sViewsWithIds.put(ViewIds.headerLayout, 7);
        sViewsWithIds.put(ViewIds.backButton, 8);
        sViewsWithIds.put(ViewIds.actionButton, 9);
        sViewsWithIds.put(ViewIds.subtitleText, 10);
        sViewsWithIds.put(ViewIds.titleText, 11);
        sViewsWithIds.put(ViewIds.footerText, 12);
        sViewsWithIds.put(ViewIds.divider, 13);
        sViewsWithIds.put(ViewIds.shadowView, 14);
        sViewsWithIds.put(ViewIds.footerLayout, 15);
        sViewsWithIds.put(ViewIds.primaryImage, 16);
        sViewsWithIds.put(ViewIds.shareButton, 17);
        sViewsWithIds.put(ViewIds.closeButton, 18);
    }

    private final RelativeLayout rootLayout;

    /**
     * Bit 1 is the own-photo observable changed, 2 the partner-picture observable changed, 4 the
     * view model replaced, and 8 a full invalidation. Reads and writes are done under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public IcebreakerResultBinding(DataBindingComponent bindingComponent, View view) {
        // 19 is the size of the bindings array and must exceed every slot index used below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private IcebreakerResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of local observable fields, matching registration ids 0 and 1 in
        // executeBindings. Each index must agree with sViewsWithIds; for example, headerLayout is
        // slot 7 and footerText is slot 12.
        super(bindingComponent, view, 2, (RelativeLayout) bindings[7], (RelativeLayout) bindings[15], (FrameLayout) bindings[5], (RelativeLayout) bindings[4], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[17], (RemoteImageView) bindings[2], (View) bindings[13], (BlurrableImageView) bindings[3], (View) bindings[14], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[12]);

        // invalidateAll at the end overwrites this with 8. Because 8 lies in masks 13, 14 and 15,
        // the first pass still binds every view.
        mDirtyFlags = -1L;

        // Throws if no binding component was supplied, since executeBindings calls through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(TranslationTextViewBinder.class);

        // Clears the tags that mapBindings used to locate these views.
        heroImage.setTag(null);
        blurredImage.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        buttonText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change arriving while binding
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        IceBreakerResultViewModel viewModel = this.viewModel;

        // Resolved only on a full invalidation. Otherwise it stays 0 and is never used.
        int buttonTextRandomStringId = (dirtyFlags & 8L) != 0 ? StringIds.buttonLabel : 0;
        ObservableField<String> ownPhotoUrlObservableString;
        ObservableField<String> partnerPictureUrlObservableString;
        String photoUrlObservableString = null;
        String partnerPictureUrlObservableStringToUse = null;

        // 15 = 8|4|2|1. When none of these bits is set, the view model is not read at all.
        if ((dirtyFlags & 15L) != 0) {

            // 13 = 8|4|1, so this runs on invalidation, a new view model, or an own-photo change.
            // For example, setViewModel sets 4, and 4 & 13 = 4, so this branch runs, as does the
            // 14 branch.
            if ((dirtyFlags & 13L) != 0) {
                ownPhotoUrlObservableString = viewModel != null ? viewModel.getOwnPhotoUrl() : null;
                // Re-registers under local id 0 so later changes reach onFieldChange case 0. With
                // a null view model, null is registered and the URL stays null.
                updateRegistration(0, ownPhotoUrlObservableString);
                if (ownPhotoUrlObservableString != null) {
                    photoUrlObservableString = ownPhotoUrlObservableString.get();
                }
            }

            if ((dirtyFlags & 14L) != 0) {
                partnerPictureUrlObservableString = viewModel != null ? viewModel.getPartnerPictureUrl() : null;
                updateRegistration(1, partnerPictureUrlObservableString);
                if (partnerPictureUrlObservableString != null) {
                    partnerPictureUrlObservableStringToUse = partnerPictureUrlObservableString.get();
                }
            }
        }

        if ((dirtyFlags & 13L) != 0) {
            // A null URL is passed on as is when the view model or the field is null.
            mBindingComponent.c().loadImage(heroImage, photoUrlObservableString);
        }

        if ((dirtyFlags & 14L) != 0) {
            mBindingComponent.c().loadImage(blurredImage, partnerPictureUrlObservableStringToUse);
        }

        if ((dirtyFlags & 8L) != 0) {
            // Only invalidateAll sets bit 8, so the text is set at first bind and after each full
            // invalidation, not when the view model changes.
            mBindingComponent.b().setTextResource(buttonText, buttonTextRandomStringId);
        }
    }

    // Lifecycle and Binding Methods

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, dropping any pending bits. Bit 8 alone still satisfies
            // every mask in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is the own-photo URL and 1 is the
        // partner-picture URL.
        switch (localFieldId) {
            case 0:
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Receives changes of the own-photo URL observable registered as id 0. Bit 1 hits only mask
     * 13, so the next pass reloads heroImage alone.
     */
    private boolean onChangeTitleObservable(ObservableField<String> object, int fieldId) {
        // Only a fieldId equal to ViewConstants.DEFAULT_VALUE marks the binding dirty and returns
        // true.
        if (fieldId == ViewConstants.DEFAULT_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes of the partner-picture URL registered as id 1. Bit 2 hits only mask 14, so
     * only blurredImage is reloaded.
     */
    private boolean onChangeSubtitleObservable(ObservableField<String> object, int fieldId) {
        if (fieldId == ViewConstants.DEFAULT_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id, telling the caller the variable was not taken.
        if (resources.BR.viewModel == variableId) {
            setViewModel((IceBreakerResultViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(IceBreakerResultViewModel viewModel) {
        // Stored in the field declared by IcebreakerResultContentBinding and read at the start of
        // executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both 13 and 14, so both URLs are re-read and re-registered against the
            // new model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(ViewConstants.LIMIT);
        // Only schedules executeBindings; no view is touched here.
        super.requestRebind();
    }
}
