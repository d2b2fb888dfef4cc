/*
 * Binds an interstitial icebreaker result screen: a clickable title, avatar and background images
 * loaded from view-model URL observables, a text fed from a third observable, and an included
 * IcebreakerResultContentBinding, statusView, that receives the same view model. Notifications and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings takes the bits,
 * refreshes the matching views and then runs statusView's own pending bindings. Clicks on the
 * title come back through ClickCallback to onClick, which asks the view model to cancel.
 */
package app.databinding.icebreaker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.bravivan.icebreaker.result.view.IceBreakerResultViewModel;
import de.bravivan.imageloading.view.RemoteImageView;
import tracking.ToolbarTrackingLifecycle;
import adapters.BindingAdapters;
import resources3.LayoutIds;
import resources3.StringIds;
import resources3.ViewConstants;
import resources3.ViewIds;
import callback.ClickCallback;

public class InterstitialIcebreakerResultBinding extends ResultBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Entry 0 says the root includes the interstitial_icebreaker_result layout, whose binding
        // lands in slot 5 and becomes statusView.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"interstitial_icebreaker_result"}, new int[]{5}, new int[]{LayoutIds.interstitialIcebreakerResult});
        // Slots 6 to 10 follow the root (0), the four bound views (1 to 4) and the included
        // binding (5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 6);
        sViewsWithIds.put(ViewIds.linearLayout, 7);
        sViewsWithIds.put(ViewIds.imageView, 8);
        sViewsWithIds.put(ViewIds.relativeLayout, 9);
        sViewsWithIds.put(ViewIds.toolbar, 10);
    }

    private final RelativeLayout rootLayout;
    /**
     * Created once in the constructor and attached to the title in executeBindings.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bit 1 is statusView changed, 2 own photo, 4 partner picture, 8 matched-images text, 16 view
     * model replaced, and 32 full invalidation.
     */
    private long mDirtyFlags;

    public InterstitialIcebreakerResultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private InterstitialIcebreakerResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 local fields: id 0 is statusView and ids 1 to 3 are the observables registered in
        // executeBindings.
        super(bindingComponent, view, 4, (TextView) bindings[4], (LinearLayout) bindings[7], (RelativeLayout) bindings[9], (AppCompatImageView) bindings[8], (RemoteImageView) bindings[3], (RemoteImageView) bindings[2], (IcebreakerResultContentBinding) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[1], (Toolbar) bindings[10]);

        mDirtyFlags = -1L;

        // Throws if no binding component was supplied, since executeBindings calls through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ToolbarTrackingLifecycle.class);

        title.setTag(null);
        avatarImage.setTag(null);
        backgroundImage.setTag(null);
        // Makes this binding the container of statusView, so requests to rebind it are routed
        // through this one.
        setContainedBinding(statusView);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        emptyText.setTag(null);

        setRootTag(view);

        // Id 1 is passed back to onClick as the position argument; only this one listener
        // exists.
        clickListener = new ClickCallback(this, 1);
        // invalidateAll replaces the -1 with 32, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once so every branch and statusView see the same model.
        IceBreakerResultViewModel viewModel = this.mViewModel;

        int titleRandomStringId = (dirtyFlags & 32L) != 0 ? StringIds.title : 0;
        ObservableField<String> ownPhotoUrlObservableString;
        ObservableField<String> partnerPictureUrlObservableString;
        ObservableField<String> matchedImagesTextObservableString;
        String photoUrlObservableString = null;
        String partnerPictureUrlObservableStringToUse = null;
        String matchedImagesTextObservableStringToUse = null;

        // 62 = 32|16|8|4|2. Bit 1 is in no mask, so a change in statusView alone reaches only the
        // executeBindingsOn call at the end.
        if ((dirtyFlags & 62L) != 0) {
            // 50 = 32|16|2. For example, when the own-photo observable fires, bit 2 is set: this
            // branch and the avatar load run, while the 52 and 56 branches are skipped.
            if ((dirtyFlags & 50L) != 0) {
                ownPhotoUrlObservableString = viewModel != null ? viewModel.getOwnPhotoUrl() : null;
                // Registered under local id 1, so its changes arrive in onFieldChange case 1. Null
                // is registered when there is no view model.
                updateRegistration(1, ownPhotoUrlObservableString);
                if (ownPhotoUrlObservableString != null) {
                    photoUrlObservableString = ownPhotoUrlObservableString.get();
                }
            }

            if ((dirtyFlags & 52L) != 0) {
                partnerPictureUrlObservableString = viewModel != null ? viewModel.getPartnerPictureUrl() : null;
                // Registered under local id 2, so its changes arrive in onFieldChange case 2.
                updateRegistration(2, partnerPictureUrlObservableString);
                if (partnerPictureUrlObservableString != null) {
                    partnerPictureUrlObservableStringToUse = partnerPictureUrlObservableString.get();
                }
            }

            if ((dirtyFlags & 56L) != 0) {
                matchedImagesTextObservableString = viewModel != null ? viewModel.getMatchedImagesText() : null;
                // Registered under local id 3, so its changes arrive in onFieldChange case 3.
                updateRegistration(3, matchedImagesTextObservableString);
                if (matchedImagesTextObservableString != null) {
                    matchedImagesTextObservableStringToUse = matchedImagesTextObservableString.get();
                }
            }
        }

        if ((dirtyFlags & 32L) != 0) {
            // The listener and text are set only on a full invalidation (bit 32), since neither
            // depends on the view model.
            title.setOnClickListener(clickListener);
            mBindingComponent.b().setTextResource(title, titleRandomStringId);
        }

        if ((dirtyFlags & 50L) != 0) {
            mBindingComponent.c().loadImage(avatarImage, photoUrlObservableString);
        }

        if ((dirtyFlags & 52L) != 0) {
            mBindingComponent.c().loadImage(backgroundImage, partnerPictureUrlObservableStringToUse);
        }

        // 48 = 32|16, so statusView gets a model only when this binding's model is replaced or
        // everything is invalidated, not when one URL changes.
        if ((dirtyFlags & 48L) != 0) {
            statusView.setViewModel(viewModel);
        }

        if ((dirtyFlags & 56L) != 0) {
            BindingAdapters.setText(emptyText, matchedImagesTextObservableStringToUse);
        }

        // Runs statusView's pending bindings on every pass, after this binding's own views,
        // including the pass triggered by bit 1.
        ViewDataBinding.executeBindingsOn(statusView);
    }

    // Event Handlers

    @Override
    public final void onClick(int position, View view) {
        // The position argument is ignored. With no view model, the click does nothing.
        IceBreakerResultViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.notifyCancel();
        }
    }

    // Lifecycle and Binding Methods

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in statusView counts as pending for this binding as well.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 32 alone hits every mask in executeBindings.
            mDirtyFlags = 32L;
        }
        // The child is invalidated first so the rebind requested next also rebinds all of
        // statusView.
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included statusView; ids 1 to 3 are the three URL or text observables.
        switch (localFieldId) {
            case 0:
                return onChangeInterstitialBinding((IcebreakerResultContentBinding) object, fieldId);
            case 1:
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeButtonObservable((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInterstitialBinding(IcebreakerResultContentBinding object, int fieldId) {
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
     * Receives changes of the own-photo URL (id 1). Bit 2 reaches only masks 62 and 50, so only
     * avatarImage reloads.
     */
    private boolean onChangeTitleObservable(ObservableField<String> object, int fieldId) {
        if (fieldId == ViewConstants.DEFAULT_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes of the partner-picture URL (id 2). Bit 4 reaches only masks 62 and 52, so
     * only backgroundImage reloads.
     */
    private boolean onChangeButtonObservable(ObservableField<String> object, int fieldId) {
        if (fieldId == ViewConstants.DEFAULT_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes of the matched-images text (id 3). Bit 8 reaches only masks 62 and 56, so
     * only emptyText is updated.
     */
    private boolean onChangeSubtitleObservable(ObservableField<String> object, int fieldId) {
        if (fieldId == ViewConstants.DEFAULT_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (resources.BR.viewModel == variableId) {
            setViewModel((IceBreakerResultViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(IceBreakerResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 hits masks 50, 52, 56 and 48 but not 32. All three observables are re-read
            // and statusView gets the model, while the title is left alone.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(ViewConstants.LIMIT);
        // Only schedules executeBindings; no view is touched here.
        super.requestRebind();
    }
}
