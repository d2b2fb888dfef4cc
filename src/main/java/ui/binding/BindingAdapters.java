/*
 * Holds a static adapter that accepts the paywall layouts' flags and leaves the view unchanged.
 */
package ui.binding;

import android.view.View;

/**
 * The layout-wide binding adapter the paywall layouts call with their edge-to-edge flags.
 * Nothing in the tree says which window inset each flag names, so the views keep the padding
 * and margins of their layouts.
 */
public final class BindingAdapters {
  /**
   * Private, so the class is never instantiated.
   */
  private BindingAdapters() {
  }

  /**
   * The last three flags are boxed Booleans and may be null; the empty body never reads any flag.
   */
  public static void setBindings(View view, boolean f1, boolean f2, boolean f3, boolean f4, boolean f5,
      boolean f6, boolean f7, boolean f8, boolean f9, boolean f10, boolean f11, boolean f12, boolean f13,
      boolean f14, boolean f15, boolean f16, boolean f17, Boolean b1, Boolean b2, Boolean b3) {
  }
}
