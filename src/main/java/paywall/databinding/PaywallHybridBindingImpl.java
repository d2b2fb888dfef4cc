/*
 * Binds the hybrid paywall screen to a HybridPaywallViewModel. Three included layouts (toolbar,
 * error container and progress wheel) are child bindings whose pending state, invalidation,
 * execution and lifecycle owner follow this one. executeBindings reads the view model's loading
 * and error StateFlows, registers them as observed fields 0 and 2 so that later emissions set
 * dirty bits, and pushes their values into the progress wheel and error container. Only a full
 * invalidation (bit 0x20) applies the fixed error text and the WebView adapter flags.
 */
package paywall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import de.bravivan.paywall.hybrid.view.HybridPaywallViewModel;
import errorcontainer.LayoutIds;
import errorcontainer.databinding.ContainerErrorBinding;
import paywall.BR;
import paywall.PaywallLayouts;
import paywall.PaywallResources;
import ui.binding.BindingAdapters;

public class PaywallHybridBindingImpl extends PaywallHybridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The size of 5 matches the five binding slots: root, WebView and the three includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All three includes sit under the root (index 0) and go into slots 2, 3 and 4, in the
        // same order as the layout ids that follow.
        sIncludes.setIncludes(0, new String[]{"toolbar_custom", "container_error", "paywall_progress_wheel"}
                , new int[]{2, 3, 4}, new int[]{PaywallLayouts.toolbarCustom, LayoutIds.containerError, PaywallLayouts.paywallProgressWheel});
        // No view-id map is needed, because the WebView lands in slot 1 through its data-binding
        // tag rather than through an id.
        sViewsWithIds = null;
    }

    private final ProgressBarBinding progressWheel;

    // dirty bits: 0x1 progress visibility, 0x2 toolbar, 0x4 error visibility,
    // 0x8 error container, 0x10 view model, 0x20 everything
    private long mDirtyFlags = -1L;

    public PaywallHybridBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaywallHybridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields correspond to onFieldChange ids 0 to 3: the loading flow, the toolbar,
        // the error flow and the error container.
        super(bindingComponent, root, 4
                , (ToolbarBinding) bindings[2]
                , (ContainerErrorBinding) bindings[3]
                , (RelativeLayout) bindings[0]
                , (WebView) bindings[1]
        );
        // Registering the child bindings ties their rebinding and lifecycle to this binding.
        setContainedBinding(this.toolbarCustom);
        setContainedBinding(this.errorContainer);
        this.progressWheel = (ProgressBarBinding) bindings[4];
        setContainedBinding(this.progressWheel);
        // Clearing these tags lets the binding mark its own views, as with the root via
        // setRootTag.
        this.rootLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds everything, including the parts that
        // depend on no variable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // runs the children as well.
        if (toolbarCustom.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (progressWheel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, since 0x20 satisfies every mask checked in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        toolbarCustom.invalidateAll();
        errorContainer.invalidateAll();
        progressWheel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here must match the ids passed to updateStateFlowRegistration: 0 for the loading
        // flow and 2 for the error flow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((StateFlow<Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarCustom((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelErrorVisibility((StateFlow<Integer>) object, fieldId);
            case 3 :
                return onChangeErrorContainer((ContainerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(StateFlow<Integer> viewModelProgressVisibility, int fieldId) {
        // Only whole-object change notifications mark the field dirty; other property ids are
        // ignored and return false, which requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarCustom(ToolbarBinding ToolbarCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(StateFlow<Integer> viewModelErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorContainer(ContainerErrorBinding ErrorContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        HybridPaywallViewModel viewModel = this.viewModel;
        int paywallResourcesErrorMessage = 0;
        Integer viewModelProgressVisibilityGetValue = null;
        int viewModelErrorVisibilityUnboxed = 0;

        // 0x35 combines 0x20, 0x10, 0x4 and 0x1, so the flows are read only when something they
        // depend on changed.
        if ((dirtyFlags & 0x35L) != 0) {
            // 0x31 covers a full refresh, a new view model or a loading-flow emission. For
            // example, a loading emission sets only 0x1, so this branch runs and the error branch
            // below does not.
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<Integer> viewModelProgressVisibility = null;
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.getLoadingVisibility();
                }
                // Re-registration swaps the observed flow when the view model changes; a null flow
                // removes the observation for slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProgressVisibility);
                if (viewModelProgressVisibility != null) {
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                }
            }
            // 0x34 covers a full refresh, a new view model or an error-flow emission. setViewModel
            // sets 0x10, which matches both this mask and 0x31, so both flows are re-read.
            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow<Integer> viewModelErrorVisibility = null;
                Integer viewModelErrorVisibilityGetValue = null;
                if (viewModel != null) {
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelErrorVisibility);
                if (viewModelErrorVisibility != null) {
                    viewModelErrorVisibilityGetValue = viewModelErrorVisibility.getValue();
                }
                // A missing view model, a missing flow or a null flow value all unbox to 0.
                viewModelErrorVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            paywallResourcesErrorMessage = PaywallResources.errorMessage;
        }
        // The error text and the WebView adapter flags do not depend on the view model, so they
        // are set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.errorContainer.setErrorText(paywallResourcesErrorMessage);
            BindingAdapters.setBindings(this.webView, false, false, false, false, false, false, false, false, false, false, false, false, true, false, false, false, false, null, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.errorContainer.setErrorVisibility(viewModelErrorVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passed still boxed; null is allowed here because the progress binding unboxes it
            // itself.
            this.progressWheel.setProgress(viewModelProgressVisibilityGetValue);
        }
        // The children run after their variables were set above, so they pick up the new values in
        // the same pass rather than waiting for another frame.
        ViewDataBinding.executeBindingsOn(toolbarCustom);
        ViewDataBinding.executeBindingsOn(errorContainer);
        ViewDataBinding.executeBindingsOn(progressWheel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Any other variable id returns false, so the caller can detect that the layout has no
            // such variable.
            setViewModel((HybridPaywallViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HybridPaywallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarCustom.setLifecycleOwner(lifecycleOwner);
        this.errorContainer.setLifecycleOwner(lifecycleOwner);
        this.progressWheel.setLifecycleOwner(lifecycleOwner);
    }
}
