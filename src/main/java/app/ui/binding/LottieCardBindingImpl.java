/*
 * Concrete binding for the lottie card layout. The constructor maps five views, checks the binding
 * component, makes one ClickCallback and invalidates. executeBindings reads the dirty bits: bit
 * 0x2 from invalidateAll applies the button and title styles and the click listener, and either
 * bit 0x1 or bit 0x2 applies the presenter's spacing to the card. A button click comes back
 * through onClick and goes to the presenter's onDismissClicked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.bravivan.ui.buttons.outline.TextButtonOutlineSkin2Normal;

import app.matches.viewmodel.MatchContactedHintViewModel;
import app.resources.misc.BR;
import app.resources.misc.IdIds;
import adapters.ValueBindingAdapters;
import callback.ClickCallback;
import design.Dimens;
import contract.translation.injection.TranslationTextViewBinder;

public class LottieCardBindingImpl extends LottieCardBinding implements ClickCallback.Listener {
    /**
     * Slot 0 of the mapped array. It is used only to clear its tag in the constructor.
     */
    private final ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener clickCallback;

    /**
     * Bit 0x1 is set when the presenter changes, bit 0x2 on a full invalidation. Both are read and
     * cleared together under synchronized(this).
     */
    private long dirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps ids of views that have no binding expression to their slot. Only animationView, in slot
     * 4, is found by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdIds.animationView, 4);
    }

    public LottieCardBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots, matching the casts below: 0 root layout, 1 card, 2 title, 3 button, 4
        // animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private LottieCardBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextButtonOutlineSkin2Normal) bindings[3]
            , (CardView) bindings[1]
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[2]
            );
        // Checks that the binding component provides TranslationTextViewBinder before any binding
        // runs.
        this.ensureBindingComponentIsNotNull(TranslationTextViewBinder.class);
        // Only views with bindings keep a marker tag to clear; animationView was found by id and
        // is left alone.
        this.button.setTag(null);
        this.card.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // A single shared listener. Its id of 1 is passed back to onClick.
        this.clickCallback = new ClickCallback(this, 1);
        // The first bind runs with bit 0x2, so the styles, the listener and the spacing are all
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits instead of ORing them, since 0x2 alone already reaches
            // every step in executeBindings.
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
        // Only the presenter variable is accepted. If an object of another type is passed for it,
        // the cast throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((MatchContactedHintViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int   fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        switch (localFieldId) { 
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setPresenter(MatchContactedHintViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The OR keeps a pending 0x2 from an earlier invalidateAll, so that work still runs.
            dirtyFlags |= 0x1l;
        }
        // Lets observers of this binding see the presenter change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during binding sets new bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy, so a setPresenter on another thread cannot swap the presenter partway
        // through this bind.
        MatchContactedHintViewModel presenter = this.presenter;
        int presenterGetSpacing = 0;
        int buttonStyle = 0;
        int titleStyle = 0;

        // A null presenter leaves the spacing at 0, and that 0 is still applied to the card below.
        if ((dirtyFlags & 0x3l) != 0) {
            if (presenter != null) {
                presenterGetSpacing = presenter.getSpacing();
            }
        }
        // Example: after construction the bits are 0x2, so the styles, the listener and the
        // spacing are all applied; a later setPresenter alone gives 0x1, so only the card spacing
        // is applied again.
        if ((dirtyFlags & 0x2l) != 0) {
                buttonStyle = Dimens.outlineButtonStyle;
                titleStyle = Dimens.titleTextStyle;
        }
        if ((dirtyFlags & 0x2l) != 0) {
            mBindingComponent.d().applyButtonStyle(this.button, buttonStyle);
            // The listener is attached only on a full invalidation. Because onClick reads the
            // presenter when the button is clicked, a presenter change does not need the listener
            // set again.
            this.button.setOnClickListener(this.clickCallback);
            mBindingComponent.b().setTextStyle(this.titleText, titleStyle);
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // Spacing goes to the card, not to the root layout.
            ValueBindingAdapters.setSpacing(this.card, presenterGetSpacing);
        }
    }

    @Override
    public final void onClick(int __targetId, android.view.View __source) {
        // With a null presenter the click does nothing. __targetId is not checked, as this is the
        // only callback.
        MatchContactedHintViewModel presenter = this.presenter;
			if(presenter != null) {
				presenter.onDismissClicked();
			}
    }
}
