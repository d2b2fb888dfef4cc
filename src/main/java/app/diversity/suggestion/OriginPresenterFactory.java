package app.diversity.suggestion;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import de.bravivan.diversity.contract.domain.model.Origin;

/**
 * Adapts QuameTraPresenterFactory to the OriginPresenterCreator interface, so callers can
 * supply the Origin at run time.
 */
public final class OriginPresenterFactory implements OriginPresenterCreator {
  private final QuameTraPresenterFactory factory;

  OriginPresenterFactory(QuameTraPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * Wraps one adapter instance, so every get() on the returned provider yields that same object.
   */
  public static Provider<OriginPresenterCreator> create(QuameTraPresenterFactory factory) {
    return InstanceFactory.create(new OriginPresenterFactory(factory));
  }

  @Override
  public QuameTraPresenter createPresenter(final Origin origin) {
    return factory.createPresenter(origin);
  }
}
