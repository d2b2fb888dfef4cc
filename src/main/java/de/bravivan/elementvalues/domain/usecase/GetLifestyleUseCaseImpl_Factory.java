/*
 * Supplies GetLifestyleUseCaseImpl objects for Dagger from one stored provider of
 * ProfileElementValuesRepository. After the factory is built through the constructor or a create
 * overload, each get() pulls a repository and passes it through newInstance to the constructor.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class GetLifestyleUseCaseImpl_Factory implements Factory<GetLifestyleUseCaseImpl> {
  /**
   * The only state of the factory; it is set once and read on every get().
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetLifestyleUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetLifestyleUseCaseImpl get() {
    // Builds a new GetLifestyleUseCaseImpl per call with whatever repository the provider returns
    // at that moment.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider provider with Providers.a before handing it to the constructor.
   */
  public static GetLifestyleUseCaseImpl_Factory create(
      javax.inject.Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleUseCaseImpl_Factory(Providers.asDaggerProvider(profileElementValuesRepositoryProvider));
  }

  /**
   * Takes a provider already of the Dagger type and keeps it unchanged.
   */
  public static GetLifestyleUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Static shortcut that builds the use case from a given repository without a provider.
   */
  public static GetLifestyleUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetLifestyleUseCaseImpl(profileElementValuesRepository);
  }
}
