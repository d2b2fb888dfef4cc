/*
 * Binds four values into a card layout: the headline, body and button texts plus the button's
 * click listener. Each setter stores its value, marks the binding dirty and asks for a rebind. The
 * later pass in executeBindings writes all four values at once, so several setter calls in a row
 * cost only one pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.misc.R;
import app.ui.binding.HealthyDatingInfoDetailBinding;

/**
 * Implementation of HealthyDatingInfoDetailBinding: the texts go to their views, the listener to
 * the button.
 */
public class HealthyDatingInfoDetailCardBindingImpl extends HealthyDatingInfoDetailBinding {

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the single flag
     * bit.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array, where slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlineView, 1);
        sViewsWithIds.put(R.id.bodyView, 2);
        sViewsWithIds.put(R.id.buttonView, 3);
    }

    public HealthyDatingInfoDetailCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private HealthyDatingInfoDetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get their values even if no setter runs.
        invalidateAll();
    }

    @Override
    public void setHeadlineText(String headlineText) {
        this.mHeadlineText = headlineText;
        changed();
    }

    @Override
    public void setBodyText(String bodyText) {
        this.mBodyText = bodyText;
        changed();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
        changed();
    }

    @Override
    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.mButtonClickListener = buttonClickListener;
        changed();
    }

    private void changed() {
        synchronized(this) {
            // One bit stands for every value, so any change rebinds all four.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // No variables are known by id, so values arrive only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before writing, so a setter that runs during the writes marks
            // the binding dirty again.
            dirtyFlags = 0;
        }
        headlineView.setText(mHeadlineText);
        bodyView.setText(mBodyText);
        buttonView.setText(mButtonText);
        buttonView.setOnClickListener(mButtonClickListener);
    }
}
