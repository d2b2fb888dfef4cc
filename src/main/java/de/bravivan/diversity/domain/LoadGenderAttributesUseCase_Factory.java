/*
 * Builds LoadGenderAttributesUseCase instances for Dagger from a GenderAttributesRepository. The
 * provider kept by the constructor or either create overload is queried once per get() call. The
 * repository it returns goes straight into newInstance.
 */
package de.bravivan.diversity.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoadGenderAttributesUseCase_Factory implements Factory<LoadGenderAttributesUseCase> {
  private final Provider<GenderAttributesRepository> repositoryProvider;

  public LoadGenderAttributesUseCase_Factory(
      Provider<GenderAttributesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadGenderAttributesUseCase get() {
    // Each call yields a new use case; whether the repository is the same object each time depends
    // on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static LoadGenderAttributesUseCase_Factory create(
      Provider<GenderAttributesRepository> repositoryProvider) {
    return new LoadGenderAttributesUseCase_Factory(repositoryProvider);
  }

  public static LoadGenderAttributesUseCase_Factory create(
      javax.inject.Provider<GenderAttributesRepository> repositoryProvider) {
    return new LoadGenderAttributesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static LoadGenderAttributesUseCase newInstance(GenderAttributesRepository repository) {
    return new LoadGenderAttributesUseCase(repository);
  }
}
