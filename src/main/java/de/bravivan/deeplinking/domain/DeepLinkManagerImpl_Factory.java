/*
 * Creates DeepLinkManagerImpl for Dagger from a set of DeepLinkResolver objects. get() pulls the
 * set from its provider on every call and passes it straight into the manager constructor. A
 * manager therefore sees whatever set the provider yields at that moment.
 */
package de.bravivan.deeplinking.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver;

import java.util.Set;

public final class DeepLinkManagerImpl_Factory implements Factory<DeepLinkManagerImpl> {
  /**
   * Provides the whole resolver collection as one Set rather than a single resolver.
   */
  private final Provider<Set<DeepLinkResolver>> resolversProvider;

  public DeepLinkManagerImpl_Factory(Provider<Set<DeepLinkResolver>> resolversProvider) {
    this.resolversProvider = resolversProvider;
  }

  @Override
  public DeepLinkManagerImpl get() {
    return newInstance(resolversProvider.get());
  }

  public static DeepLinkManagerImpl_Factory create(
      Provider<Set<DeepLinkResolver>> resolversProvider) {
    return new DeepLinkManagerImpl_Factory(resolversProvider);
  }

  public static DeepLinkManagerImpl_Factory create(
      javax.inject.Provider<Set<DeepLinkResolver>> resolversProvider) {
    return new DeepLinkManagerImpl_Factory(Providers.asDaggerProvider(resolversProvider));
  }

  public static DeepLinkManagerImpl newInstance(Set<DeepLinkResolver> resolvers) {
    return new DeepLinkManagerImpl(resolvers);
  }
}
