/*
 * Binds a layout whose root LinearLayout holds an included second-level app bar and a fragment
 * container. Construction maps the three views, links the included binding to this one and
 * schedules a full rebind. D() then applies a fixed set of flags to the root once, and forwards
 * execution to the included binding on every pass. Checks for pending work and requests for a full
 * rebind are both passed on to the included binding, so the two stay in step.
 */
package app.databinding.icebreaker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import appbar.AppBarLayouts;

import appbarbinding.IncludeAppBarSecondLevelBinding;

import icebreaker.IcebreakerIds;

public class AppBarBinding extends FragmentContainerBinding {
  /**
   * Declares one include at root index 0; its binding lands in slot 1 of the three-slot bindings
   * array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the fragment container's id to slot 2, so mapBindings finds that view by id rather than
   * by a binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private final IncludeAppBarSecondLevelBinding mboundView1;

  /**
   * Bit 0x1 means a full rebind is pending. There are no observable fields, so it is the only bit
   * this class sets.
   */
  private long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"include_app_bar_second_level"}, new int[] {1}, new int[] {AppBarLayouts.includeAppBarSecondLevel});    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IcebreakerIds.fragmentContainer, 2);
  }

  public AppBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
    this.mDirtyFlags = -1;
    this.mboundView1 = (IncludeAppBarSecondLevelBinding) bindings[1];
    // Links the included binding to this one as its containing binding.
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    d0();
  }

  @Override
  protected void D() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only while the full-rebind bit is set, so the root's flags are applied once after d0()
    // rather than on every pass.
    if ((dirtyFlags & 0x1l) != 0) {

        BindingAdapters.bindFlags(this.mboundView0, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, null, null, null);
    }
    // Sits outside the bit check, so pending changes in the included binding still execute when
    // this binding has none of its own.
    executeBindingsOn(this.mboundView1);
  }

  @Override
  public boolean a0() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports work held only by the included binding, for example its own flags set while
    // this binding's flags are zero.
    if (this.mboundView1.a0()) {
        return true;
    }
    return false;
  }

  @Override
  public void d0() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    this.mboundView1.d0();
    m0();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default :
            return false;
    }
  }
}
