package androidx.databinding;

import contract.translation.injection.TranslationTextViewBinder;

public interface DataBindingComponent {
  TranslationTextViewBinder getTranslationTextViewBinder();
}
