/*
 * Applies the two bound ints to the message view through dirty flags. Each setter stores its
 * value, marks its bit and requests a rebind, and executeBindings later copies only the marked
 * values onto the view. Bit 0x1 stands for the text, 0x2 for visibility and 0x4 for a full
 * invalidation that covers both. Flags are read and cleared under the object's lock, so a setter
 * that runs during a pass is kept for the next one.
 */
package errorcontainer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The error container's binding over container_error: the root is the message itself.
 */
public class ContainerErrorBindingImpl extends ContainerErrorBinding {

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true until the first pass;
   * invalidateAll in the constructor then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ContainerErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for a single binding slot, with no included layouts and no extra view ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ContainerErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    // Clearing the view's tag and then tagging the root lets data binding find this binding from
    // the root view.
    this.errorText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass applies both initial values.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: the 0x4 bit alone matches both masks in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No binding variables exist, so every variable id is rejected with false, and values arrive
    // only through the two setters.
    return false;
  }

  @Override
  public void setErrorText(int errorText) {
    this.mErrorText = errorText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it, so setting text and
    // visibility in a row is applied in one pass.
    super.requestRebind();
  }

  @Override
  public void setErrorVisibility(int errorVisibility) {
    this.mErrorVisibility = errorVisibility;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 matches a text change or a full invalidation: flags of 0x1 give 0x1 & 0x5 = 1, so the
    // text is set, while flags of 0x2 give 0. An mErrorText of 0 is no resource id, so the view
    // keeps its text.
    if ((dirtyFlags & 0x5L) != 0 && mErrorText != 0) {
      this.errorText.setText(mErrorText);
    }
    // 0x6 matches a visibility change or a full invalidation; a value of 0 is still applied, and 0
    // is View.VISIBLE, so the initial pass makes the message visible.
    if ((dirtyFlags & 0x6L) != 0) {
      this.errorText.setVisibility(mErrorVisibility);
    }
  }
}
