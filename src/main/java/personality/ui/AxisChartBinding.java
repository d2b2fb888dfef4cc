/*
 * Binds the axis-chart layout to a PersonalityTraitGroupViewModel, but its binding pass only
 * styles the axis view. The public constructor maps the inflated hierarchy into a four-slot array,
 * and the private one hands those views to the base class and schedules a first pass through
 * invalidateAll. executeBindings then reads and clears mDirtyFlags under the lock. When bit 0x2 is
 * set, it applies Styles.axisStyle through the component's f() helper.
 */
package personality.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bravivan.soldafen.view.widget.XAxisView;
import resources.BR;
import resources.Ids;
import resources.Styles;
import scale.view.XAxisLabelHelper;
import soldafen.view.PersonalityTraitGroupViewModel;

public class AxisChartBinding extends AxisChartBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 2 and 3, while slots 0 and 1 come from binding tags,
        // matching the casts in the private constructor.
        sViewsWithIds.put(Ids.axisIcon, 2);
        sViewsWithIds.put(Ids.traitList, 3);
    }

    // dirty flags
    private long mDirtyFlags = -1L;

    private AxisChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (XAxisView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        // Fails fast when no binding component was given, since executeBindings calls
        // mBindingComponent.f().
        this.ensureBindingComponentIsNotNull(XAxisLabelHelper.class);
        this.container.setTag(null);
        this.axisView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit this class sets or tests, so it also serves as the
            // full-rebind flag.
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
            setViewModel((PersonalityTraitGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalityTraitGroupViewModel ViewModel) {
        // Only stores the model; no dirty bit is set, and executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and then cleared under the lock, so a flag raised while binding
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int axisViewAndroidAppStyleAndroidAppAxisViewStyleAxisViewType = 0;

        if ((dirtyFlags & 0x2L) != 0) {

            axisViewAndroidAppStyleAndroidAppAxisViewStyleAxisViewType = Styles.axisStyle;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            mBindingComponent.f().setScaleLabel(this.axisView, axisViewAndroidAppStyleAndroidAppAxisViewStyleAxisViewType);
        }
    }

    public AxisChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

}
