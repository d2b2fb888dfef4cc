/*
 * Binds a String value to a remote image view and styles the value label, inside a layout whose
 * container, label, image and wheel come from a four-slot view array. Setters record what changed
 * as bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, and touches only the views whose bits are set. The constructor ends
 * with invalidateAll, so the first pass applies both the image and the text style.
 */
package personality.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bravivan.imageloading.view.RemoteImageView;
import de.bravivan.soldafen.view.widget.wheel.MatchingWheel;
import res.BindingIds;
import res.Styles;
import res.ViewIds;
import contract.translation.injection.TranslationTextViewBinder;

public class MatchingWheelBinding2 extends MatchingWheelBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The wheel has an id rather than a binding tag, so mapBindings places it by id in slot 3.
        sViewsWithIds.put(ViewIds.matchingWheel, 3);
    }
    // views
    private final RemoteImageView imageView;

    public MatchingWheelBinding2(DataBindingComponent bindingComponent, View root) {
        // An array length of 4 covers slots 0 to 3: container, valueText, imageView and wheel.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchingWheelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MatchingWheel) bindings[3]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Fails at construction if no binding component was supplied, since executeBindings calls
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(TranslationTextViewBinder.class);
        this.imageView = (RemoteImageView) bindings[2];
        this.imageView.setTag(null);
        this.valueText.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending value bit. 0x2 alone still passes
                // both the 0x2 and 0x3 checks, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        int valueTextStyle = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            valueTextStyle = Styles.wheelValueText;
        }
        // Example: after only setWheelValue, dirtyFlags is 0x1. 0x1 & 0x3 loads the image, while
        // 0x1 & 0x2 is 0, so the text style is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.c().loadImage(this.imageView, value);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mBindingComponent.b().setTextStyle(this.valueText, valueTextStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.value == variableId) {
            setWheelValue((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWheelValue(String value) {
        this.mValue = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.value);
        super.requestRebind();
    }

}
