/*
 * Writes the navigation listener and view-model factory straight into a ConsentsActivity's fields,
 * which stay unset until these methods run.
 */
package de.bravivan.impl.consents.view.activity;

import consents.navigation.ConsentsNavigationListener;

public final class ConsentsActivityInjector {
  public static void injectPresenter(ConsentsActivity instance,
      ConsentsNavigationListener presenter) {
    instance.navigationListener = presenter;
  }

  public static void injectFactory(ConsentsActivity instance, ConsentsViewModel.ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
