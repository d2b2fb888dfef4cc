/*
 * Fills the text-button layout's three texts from fixed string ids. Construction maps four tagged
 * views, requires a binding component and schedules one full rebind. With no observable fields and
 * no view model, D() does work only when bit 0x1 is set, and only the d0() calls set it.
 */
package app.databinding.icebreaker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import icebreaker.IcebreakerStrings;

import textbinding.TextBindingComponent;

public class TextButtonBindingImpl extends TextButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are found by id; all four come from binding tags, with slot 0 being the root
   * container.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags;

  public TextButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TextButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]
        , (de.bravivan.ui.buttons.primary.TextButtonPrimarySkin1Normal) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Throws at construction unless a binding component was supplied.
    ensureBindingComponentIsNotNull(TextBindingComponent.class);
    this.mDirtyFlags = -1;
    this.title.setTag(null);
    this.button.setTag(null);
    this.container.setTag(null);
    this.subtitle.setTag(null);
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
        int firstLabelRes = 0;
        int secondLabelRes = 0;
        int labelRes = 0;

    // Both blocks test the same bit, so the ids are chosen and applied together, and only on a
    // full rebind. The zero defaults never reach the helpers.
    if ((dirtyFlags & 0x1l) != 0) {

        firstLabelRes = IcebreakerStrings.subtitle;
        secondLabelRes = IcebreakerStrings.button;
        labelRes = IcebreakerStrings.title;
    }
    if ((dirtyFlags & 0x1l) != 0) {

        H.b().a(this.title, labelRes);
        H.d().a(this.button, secondLabelRes);
        H.b().a(this.subtitle, firstLabelRes);
    }
  }

  @Override
  public boolean a0() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void d0() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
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
