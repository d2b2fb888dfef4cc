/*
 * Static helpers that assign the dialog builder factory and the presenter straight onto a
 * SensitiveDataUsageDeniedDialogFragment's fields. Each one must run before the fragment reads
 * that field, and passing null leaves the field null.
 */
package sensitivedata;

import de.bravivan.messenger.app.login.sensitivedatausagedenied.view.SensitiveDataUsageDeniedDialogFragment;

import compose.dialog.DialogBuilderFactory;

public final class SensitiveDataDialogInjector {
  public static void injectDialogBuilderFactory(SensitiveDataUsageDeniedDialogFragment instance,
      DialogBuilderFactory dialogBuilderFactory) {
    instance.dialogBuilderFactory = dialogBuilderFactory;
  }

  public static void injectPresenter(SensitiveDataUsageDeniedDialogFragment instance,
      CustomerServicePresenter presenter) {
    instance.presenter = presenter;
  }
}
