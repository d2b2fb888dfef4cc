/*
 * Abstract binding for the error container: it exposes the message TextView and holds both bound
 * values as ints, a string resource id and a View visibility constant. ContainerErrorBindingImpl
 * implements the setters and applies the values on its next binding pass.
 */
package errorcontainer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the error container: a message whose text and visibility are bound (the web paywall
 * sets both).
 */
public abstract class ContainerErrorBinding extends ViewDataBinding {

  public final TextView errorText;

  /**
   * A string resource id; the implementation skips setText while it is 0.
   */
  protected int mErrorText;

  protected int mErrorVisibility;

  protected ContainerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
  }

  public abstract void setErrorText(int errorText);

  public abstract void setErrorVisibility(int errorVisibility);
}
