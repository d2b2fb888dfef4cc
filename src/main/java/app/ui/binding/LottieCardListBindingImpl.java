/*
 * Concrete binding whose constructor maps the card and its animation view into a two-slot array
 * and passes them to the superclass; after that it only tracks a dirty bit, since the layout has
 * no variables or watched fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.misc.R;

/**
 * Implementation of LottieCardListBinding: the root is the card, the animation is found by id.
 */
public class LottieCardListBindingImpl extends LottieCardListBinding {

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Sends the view with id animationView to slot 1; views without an entry here are found
        // only if tagged, which is how the root card lands in slot 0.
        sViewsWithIds.put(R.id.animationView, 1);
    }

    public LottieCardListBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // The array has 2 slots to cover the highest index, 1, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    private LottieCardListBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (LottieAnimationView) bindings[1]);
        // Clears the card's marker tag now that the views are mapped.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
