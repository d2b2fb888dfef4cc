/*
 * View binding whose root is the toolbar itself. bind finds the toolbar by id from the given view
 * and wraps it, and getRoot returns that same toolbar.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the second-level toolbar included at the top of a settings activity.
 */
public final class ToolbarSecondLevelBinding implements ViewBinding {
  @NonNull
  public final Toolbar toolbarSecondLevel;

  private ToolbarSecondLevelBinding(@NonNull Toolbar toolbarSecondLevel) {
    this.toolbarSecondLevel = toolbarSecondLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return toolbarSecondLevel;
  }

  @NonNull
  public static ToolbarSecondLevelBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbarSecondLevel);
    // A layout without that id fails at once with the id's name, instead of producing a binding
    // with a null toolbar.
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: toolbarSecondLevel");
    }
    return new ToolbarSecondLevelBinding(toolbar);
  }
}
