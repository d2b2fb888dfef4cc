package app.diversity.suggestion;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import de.bravivan.diversity.contract.domain.model.Origin;

/**
 * Adapts QuameTraViewPresenterFactory to OriginPresenterSource, so the Origin can be passed
 * in when a presenter is needed.
 */
public final class OriginPresenterProvider implements OriginPresenterSource {
  private final QuameTraViewPresenterFactory factory;

  OriginPresenterProvider(QuameTraViewPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * One adapter instance is shared by every get() on the returned provider.
   */
  public static Provider<OriginPresenterSource> create(QuameTraViewPresenterFactory factory) {
    return InstanceFactory.create(new OriginPresenterProvider(factory));
  }

  @Override
  public QuameTraViewPresenter createPresenter(final Origin origin) {
    return factory.createPresenter(origin);
  }
}
