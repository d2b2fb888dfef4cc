/*
 * newProvider builds one adapter around the given JalneLiaFactory and wraps it in an
 * InstanceFactory. Each get() on the returned provider therefore yields that same adapter, and
 * every create call reaches the same JalneLiaFactory.
 */
package de.bravivan.dorsano.guidance.view.jalnelia;

import jalnelia.JalneLiaFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.model.TrackingPath;

/**
 * Adapts JalneLiaFactory to JalneLiaPresenter.Factory, passing the tracking path through
 * unchanged.
 */
public final class JalneLiaPresenterFactory implements JalneLiaPresenter.Factory {
  private final JalneLiaFactory factory;

  JalneLiaPresenterFactory(JalneLiaFactory factory) {
    this.factory = factory;
  }

  public static Provider<JalneLiaPresenter.Factory> newProvider(
      JalneLiaFactory factory) {
    return InstanceFactory.create(new JalneLiaPresenterFactory(factory));
  }

  @Override
  public JalneLiaPresenter create(TrackingPath trackingPath) {
    return factory.createPresenter(trackingPath);
  }
}
