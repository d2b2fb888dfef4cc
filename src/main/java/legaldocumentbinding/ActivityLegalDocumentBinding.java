/*
 * Holds the toolbar binding and the container that a subclass passes in; it tracks zero observed
 * fields and binds nothing itself.
 */
package legaldocumentbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.ToolbarSecondLevelBinding;

/**
 * Data binding of layout activity_legaldocument: the second-level toolbar and the container of the
 * document page. It has no variables; ui.binding.ToolbarBinding is its implementation.
 */
public abstract class ActivityLegalDocumentBinding extends ViewDataBinding {
  /**
   * The toolbar is itself a binding of an included layout, so its views are reached through it.
   */
  @NonNull
  public final ToolbarSecondLevelBinding appbarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityLegalDocumentBinding(@Nullable Object bindingComponent, @NonNull View root,
      ToolbarSecondLevelBinding appbarLayout, FrameLayout fragmentContainer) {
    super(bindingComponent, root, 0);
    this.appbarLayout = appbarLayout;
    this.fragmentContainer = fragmentContainer;
  }
}
