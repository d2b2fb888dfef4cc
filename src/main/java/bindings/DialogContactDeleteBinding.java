/*
 * Binding for the contact-delete dialog layout; it exposes the message text view. inflate always
 * inflates unattached and then adds the root to the parent itself when asked, and the constructor
 * finds the message by id. Every data-binding hook is a no-op, so this binding never pushes values
 * into its views and never reports pending work.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Data binding of layout dialog_contact_delete: the remove-contact question.
 * It has no variables.
 */
public class DialogContactDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactDeleteMessage;


  public DialogContactDeleteBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.contactDeleteMessage = root.findViewById(R.id.contactDeleteMessage);
  }

  @NonNull
  public static DialogContactDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_delete, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it.
    if (attachToParent) parent.addView(root);
    return new DialogContactDeleteBinding(null, root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
