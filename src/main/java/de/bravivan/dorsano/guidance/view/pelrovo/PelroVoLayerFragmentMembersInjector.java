/*
 * Sets a PelroVoLayerFragment's presenterFactory and factory fields by direct assignment; the two
 * static methods are independent and may run in either order.
 */
package de.bravivan.dorsano.guidance.view.pelrovo;

import celebratelayer.PelroVoLayerDelegate;

public final class PelroVoLayerFragmentMembersInjector {
  public static void injectPresenter(PelroVoLayerFragment instance,
      PelroVoLayerDelegate.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectFactory(PelroVoLayerFragment instance,
      PelroVoPresenter.Factory factory) {
    instance.factory = factory;
  }
}
