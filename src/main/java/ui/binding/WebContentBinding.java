/*
 * Binds the legal document fragment's footer button: its visibility follows the view model's
 * error-visibility LiveData, and a click calls retry. The dirty flag, guarded by
 * synchronized(this), records that a rebind is due. setViewModel, invalidateAll and a change of
 * the observed LiveData set it, and executeBindings clears it.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.R;
import de.bravivan.legaldocument.databinding.FragmentLegalDocumentBinding;
import legaldocument.injection.LegalDocumentViewModel;

/**
 * Implementation of FragmentLegalDocumentBinding (layout fragment_legal_document), as the legal
 * document module's mapper names it. Field 0 is the view model's footer visibility.
 */
public class WebContentBinding extends FragmentLegalDocumentBinding {
  private boolean dirty = true;

  public WebContentBinding(@Nullable Object bindingComponent, @NonNull View root) {
    // The 1 is the number of observed fields and matches field 0 below.
    super(bindingComponent, root, 1, root.findViewById(R.id.webView),
        root.findViewById(R.id.legal_document_footer_button), root.findViewById(R.id.consentsDetailsContainer));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable LegalDocumentViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the reads, so a change that arrives mid-pass sets it again instead of being
      // lost.
      dirty = false;
    }
    LegalDocumentViewModel viewModel = mViewModel;
    LiveData<Integer> footerVisibility = viewModel != null ? viewModel.getErrorVisibility() : null;
    updateLiveDataRegistration(0, footerVisibility);
    Integer visibility = footerVisibility != null ? footerVisibility.getValue() : null;
    // With no view model or no value yet, the button is hidden with GONE.
    footerButton.setVisibility(visibility != null ? visibility : View.GONE);
    // Without a view model, the click listener is removed.
    footerButton.setOnClickListener(viewModel != null ? v -> viewModel.retry() : null);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirty = true;
      }
      // Returning true makes the base class schedule a rebind.
      return true;
    }
    return false;
  }
}
