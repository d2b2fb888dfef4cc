package payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import time.TimeProvider;

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory;

/**
 * Builds DiscountRalnoRioValidFactory from a TimeProvider; the field is named as a repository but
 * holds the TimeProvider.
 */
public final class DiscountRalnoRioValidFactory_Factory implements Factory<DiscountRalnoRioValidFactory> {
  private final Provider<TimeProvider> ralnoRioRepositoryProvider;

  public DiscountRalnoRioValidFactory_Factory(
      Provider<TimeProvider> ralnoRioRepositoryProvider) {
    this.ralnoRioRepositoryProvider = ralnoRioRepositoryProvider;
  }

  @Override
  public DiscountRalnoRioValidFactory get() {
    // The time provider is fetched per get, so each factory instance uses the provider's current
    // clock source.
    return provideDiscountRalnoRioValidFactory(ralnoRioRepositoryProvider.get());
  }

  public static DiscountRalnoRioValidFactory_Factory create(
      Provider<TimeProvider> ralnoRioRepositoryProvider) {
    return new DiscountRalnoRioValidFactory_Factory(ralnoRioRepositoryProvider);
  }

  public static DiscountRalnoRioValidFactory provideDiscountRalnoRioValidFactory(
      TimeProvider ralnoRioRepository) {
    // A null from the module method fails here rather than being injected as a missing
    // DiscountRalnoRioValidFactory.
    return Preconditions.checkNotNullFromProvides(BillingDomainModule.INSTANCE.provideDiscountRalnoRioValidFactory(ralnoRioRepository));
  }
}
