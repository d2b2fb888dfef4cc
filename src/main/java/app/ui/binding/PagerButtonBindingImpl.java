/*
 * Concrete binding for the pager-with-button layout. The constructor maps four views, checks the
 * binding component, creates one ClickCallback and invalidates. executeBindings acts only on bit
 * 0x2 from invalidateAll: it attaches the click listener and applies the primary button style, and
 * gives the pager and the space no bindings. A click goes to the presenter's
 * onConfirmButtonClicked when a presenter is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.bravivan.ui.buttons.primary.TextButtonPrimarySkin1Normal;

import app.matches.viewmodel.OnboardingRalnorioDeckViewModel;
import app.resources.misc.BR;
import app.resources.misc.IdIds;
import callback.ClickCallback;
import design.Dimens;
import adapters.ButtonStyleAdapters;

public class PagerButtonBindingImpl extends PagerButtonBinding implements ClickCallback.Listener {
    /**
     * Slot 0 of the mapped array. It is used only to clear its tag in the constructor.
     */
    private final ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener clickCallback;

    /**
     * Bit 0x1 is set by setPresenter and bit 0x2 by invalidateAll. The value is guarded by
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Ids for views without binding expressions: the pager in slot 2 and the space in slot 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdIds.pager, 2);
        sViewsWithIds.put(IdIds.space, 3);
    }

    public PagerButtonBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: 0 root layout, 1 button, 2 pager, 3 space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private PagerButtonBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextButtonPrimarySkin1Normal) bindings[1]
            , (Space) bindings[3]
            , (ViewPager2) bindings[2]
            );
        // Requires the binding component to provide ButtonStyleAdapters before any binding runs.
        this.ensureBindingComponentIsNotNull(ButtonStyleAdapters.class);
        // Only the button and the root layout carry marker tags to clear; the pager and the space
        // were found by id.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener's id of 1 comes back in onClick.
        this.clickCallback = new ClickCallback(this, 1);
        // The first bind runs with bit 0x2, so the listener and the style are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 is the only bit executeBindings tests.
            dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable is accepted, and the cast throws ClassCastException for any
        // other type.
        if (BR.presenter == variableId) {
            setPresenter((OnboardingRalnorioDeckViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int   fieldId) {
        // Nothing is observed, so this never requests a rebind.
        switch (localFieldId) { 
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setPresenter(OnboardingRalnorioDeckViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No step in executeBindings tests bit 0x1, so a presenter change alone only gets its
            // flags cleared; onClick reads the current presenter directly.
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so changes made during the
        // bind get their own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int buttonStyle = 0;

        // Example: right after construction the bits are 0x2, so the style and the listener are
        // set; after setPresenter alone they are 0x1 and both blocks are skipped.
        if ((dirtyFlags & 0x2l) != 0) {
                buttonStyle = Dimens.primaryButtonStyle;
        }
        if ((dirtyFlags & 0x2l) != 0) {
            this.button.setOnClickListener(this.clickCallback);
            mBindingComponent.d().applyButtonStyle(this.button, buttonStyle);
        }
    }

    // callback impls
    @Override
    public final void onClick(int __targetId, android.view.View __source) {
        // A local copy keeps the null check and the call on the same reference. With no presenter
        // the click does nothing.
        OnboardingRalnorioDeckViewModel presenter = this.presenter;
			if(presenter != null) {
				presenter.onConfirmButtonClicked();
			}
    }
}
