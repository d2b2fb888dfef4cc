/*
 * Binds the legal document activity layout's views once, at construction. It has no variables or
 * observed fields, so every data binding hook either does nothing or reports nothing pending.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import binding.ToolbarSecondLevelBinding;
import legaldocumentbinding.ActivityLegalDocumentBinding;

/**
 * Implementation of ActivityLegalDocumentBinding (layout activity_legaldocument), as the legal
 * document module's mapper names it.
 */
public class ToolbarBinding extends ActivityLegalDocumentBinding {

  public ToolbarBinding(@Nullable Object bindingComponent, @NonNull View root) {
    // The toolbar's sub-binding is bound on the same root, and the fragment container is looked up
    // by id there.
    super(bindingComponent, root, ToolbarSecondLevelBinding.bind(root),
        root.findViewById(R.id.legal_document_fragment_container));
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
