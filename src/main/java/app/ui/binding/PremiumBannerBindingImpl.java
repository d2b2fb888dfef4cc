/*
 * Concrete banner binding that stores the view model and tracks two dirty bits, 0x1 for the view
 * model and 0x2 for a full invalidation; executeBindings writes nothing to the views and only
 * resets the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import teaser.OfferingTeaserViewModel;

/**
 * Binding for the premium banner. The view model is only held: the banner's content is set by
 * the holder's view binder, and the layout binds no expression to it.
 */
public class PremiumBannerBindingImpl extends PremiumBannerBinding {

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    public PremiumBannerBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    private PremiumBannerBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ComposeView) bindings[0]);
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and is kept apart from the view model's bit 0x1;
            // for example, a setViewModel after this leaves the flags at 0x3 until executeBindings
            // runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches the id of the layout's viewModel variable; any other id returns false, so
        // callers know the variable is not in this layout.
        if (resources.BR.viewModel == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setViewModel((OfferingTeaserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OfferingTeaserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x1 under the lock; hasPendingBindings then reports true until
            // executeBindings clears it.
            dirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
