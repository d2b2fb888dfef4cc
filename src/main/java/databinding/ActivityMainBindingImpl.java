/*
 * Holds the main activity's view model and its two views, the navigation host and the bottom
 * navigation bar. Dirty flags, guarded by the instance lock, record whether a rebind is pending;
 * executeBindings only clears them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.R;
import de.bravivan.app.main.view.MainActivityViewModel;
import resources.BR;

/**
 * Binding of activity_main. The layout has no binding expressions: the view model is only held,
 * so its flag bit 0x1 and the invalidate-all bit 0x2 need no work when the bindings execute.
 */
public class ActivityMainBindingImpl extends MainActivityBinding {

  /**
   * -1 sets every bit, so the binding counts as pending until its first execution.
   */
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navHostFragment, 1);
    sViewsWithIds.put(R.id.bottomNavView, 2);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // 3 is the number of slots: the root plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BottomNavigationView) bindings[2]
        , (FragmentContainerView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so that a later lookup from the view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, so a pending 0x1 is dropped.
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for later instead of running it now.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false, which tells the caller this layout does not declare
    // that variable.
    if (BR.viewModel == variableId) {
      setViewModel((MainActivityViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainActivityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Only the flag changes and no rebind is requested.
      mDirtyFlags |= 0x1L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
