/*
 * Provides PaywallLinkRepository by wrapping a PaywallLinkRemoteDataSource through
 * PaywallLinkModule.provideRepository. get() resolves the data source provider first and then
 * calls the static providePaywallLinkRepository, so every repository request also makes one
 * data-source request. If PaywallLinkDataSourceFactory backs that provider, each such request in
 * turn resolves the API and both mappers again.
 */
package app.paywall.module;

import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import paywall.remote.PaywallLinkRemoteDataSource;

public final class PaywallLinkRepositoryFactory implements Factory<PaywallLinkRepository> {
  private final PaywallLinkModule paywallModule;

  private final Provider<PaywallLinkRemoteDataSource> dataSource;

  public PaywallLinkRepositoryFactory(PaywallLinkModule paywallModule,
      Provider<PaywallLinkRemoteDataSource> dataSource) {
    this.paywallModule = paywallModule;
    this.dataSource = dataSource;
  }

  public static PaywallLinkRepositoryFactory create(PaywallLinkModule paywallModule,
      Provider<PaywallLinkRemoteDataSource> dataSource) {
    return new PaywallLinkRepositoryFactory(paywallModule, dataSource);
  }

  public static PaywallLinkRepository providePaywallLinkRepository(PaywallLinkModule instance,
      PaywallLinkRemoteDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource));
  }

  @Override
  public PaywallLinkRepository get() {
    return providePaywallLinkRepository(paywallModule, dataSource.get());
  }
}
