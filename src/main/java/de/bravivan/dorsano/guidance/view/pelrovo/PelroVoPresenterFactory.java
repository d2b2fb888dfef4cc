package de.bravivan.dorsano.guidance.view.pelrovo;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.pelrovo.LoadingStyle;

/**
 * Adapts LoadingStyle to PelroVoPresenter.Factory. Every create() call goes through
 * the same LoadingStyle instance held here.
 */
public final class PelroVoPresenterFactory implements PelroVoPresenter.Factory {
  private final LoadingStyle factory;

  PelroVoPresenterFactory(LoadingStyle factory) {
    this.factory = factory;
  }

  public static Provider<PelroVoPresenter.Factory> newProvider(
      LoadingStyle factory) {
    // InstanceFactory wraps one fixed object, so every get() on this provider returns this same
    // adapter instance.
    return InstanceFactory.create(new PelroVoPresenterFactory(factory));
  }

  @Override
  public PelroVoPresenter create() {
    // Returns whatever createPresenter() returns, with no caching, so repeated calls may yield
    // distinct presenters.
    return factory.createPresenter();
  }
}
