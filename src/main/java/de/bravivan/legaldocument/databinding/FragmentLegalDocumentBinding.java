/*
 * Gives typed access to the views of the fragment_legal_document layout and to the bound
 * LegalDocumentViewModel. The constructor receives the three views once and keeps them in final
 * fields. The view model lives in mViewModel, which concrete subclasses fill through setViewModel.
 * bind turns an already inflated root view of that layout into this type.
 */
package de.bravivan.legaldocument.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import legaldocument.injection.LegalDocumentViewModel;

/**
 * Data binding of layout fragment_legal_document: the web view, the footer button (shown by the
 * view model's footer visibility; a tap calls its retry) and the container of the consents details.
 * ui.binding.WebContentBinding is its implementation.
 */
public abstract class FragmentLegalDocumentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final Button footerButton;

  @NonNull
  public final FrameLayout consentsDetailsContainer;

  @Nullable
  protected LegalDocumentViewModel mViewModel;

  protected FragmentLegalDocumentBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, WebView webView, Button footerButton, FrameLayout consentsDetailsContainer) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
    this.footerButton = footerButton;
    this.consentsDetailsContainer = consentsDetailsContainer;
  }

  public abstract void setViewModel(@Nullable LegalDocumentViewModel viewModel);

  @Nullable
  public LegalDocumentViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentLegalDocumentBinding bind(@NonNull View view) {
    // The view must be the root of fragment_legal_document, because the result is cast to this
    // class.
    return (FragmentLegalDocumentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_legal_document);
  }
}
