/*
 * Binding for one contact row; it exposes the name text and the favorite image. The constructor
 * finds both views by id in the row root, and inflate creates the row unattached and adds it to
 * the parent only when asked. All data-binding hooks are no-ops, so the binding never pushes
 * values into its views itself.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Data binding of layout listitem_contact: one contact's row (name, favorite mark).
 * It has no variables.
 */
public class ListItemContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView contactFavorite;


  public ListItemContactBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.contactName = root.findViewById(R.id.contactName);
    this.contactFavorite = root.findViewById(R.id.contactFavorite);
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_contact, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent for addView.
    if (attachToParent) parent.addView(root);
    return new ListItemContactBinding(null, root);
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
