/*
 * Static setters assign each dependency to a field of SyvaLioFragment. The fields must therefore
 * be reachable from this package. No order between the setters is enforced here.
 */
package de.bravivan.syvalio.view;

import app.syvalio.navigation.SyvaLioNavigationHandlerFactory;

import resources.EssexState;
import resources.GalvoRaPresenter;

public final class SyvaLioFragment_MembersInjector {
  public static void injectNavigator(SyvaLioFragment instance,
      EssexState navigator) {
    // The navigator argument lands in the essexState field.
    instance.essexState = navigator;
  }

  public static void injectTracker(SyvaLioFragment instance,
      GalvoRaPresenter tracker) {
    // The tracker argument is stored as galvoRaPresenter.
    instance.galvoRaPresenter = tracker;
  }

  public static void injectNavigationHandlerFactory(SyvaLioFragment instance,
      SyvaLioNavigationHandlerFactory navigationHandlerFactory) {
    instance.navigationHandlerFactory = navigationHandlerFactory;
  }

  public static void injectPresenterFactory(SyvaLioFragment instance,
      SyvaLioViewModel.Factory presenterFactory) {
    // The presenterFactory argument is stored in viewModelFactory, the field the fragment uses for
    // its view model factory.
    instance.viewModelFactory = presenterFactory;
  }
}
