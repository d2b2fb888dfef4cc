/*
 * Supplies the objects whose binding adapters the generated binding classes call; whichever
 * component is handed to a binding answers these getters.
 */
package androidx.databinding;

import adapters.ButtonStyleAdapters;
import adapters.TextViewAdapters;
import contract.translation.injection.TranslationTextViewBinder;
import images.RemoteImageAdapters;
import scale.view.XAxisLabelHelper;

public interface DataBindingComponent {
  TranslationTextViewBinder getTranslationTextViewBinder();

  // The getters of the binding adapters the data-binding classes call (named as they call them).
  TextViewAdapters b();

  RemoteImageAdapters c();

  ButtonStyleAdapters d();

  XAxisLabelHelper f();
}
