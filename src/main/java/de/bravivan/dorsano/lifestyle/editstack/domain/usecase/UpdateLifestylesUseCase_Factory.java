package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.lifestyle.editstack.domain.SimilarityRepository;

/**
 * Creates UpdateLifestylesUseCase objects for Dagger from a SimilarityRepository provider. get()
 * resolves the repository on each call and passes it to newInstance, so each call returns a new
 * use case.
 */
public final class UpdateLifestylesUseCase_Factory implements Factory<UpdateLifestylesUseCase> {
  private final Provider<SimilarityRepository> repositoryProvider;

  public UpdateLifestylesUseCase_Factory(Provider<SimilarityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLifestylesUseCase get() {
    // Whether successive use cases share one repository depends on how the stored provider is
    // bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLifestylesUseCase_Factory create(
      javax.inject.Provider<SimilarityRepository> repositoryProvider) {
    return new UpdateLifestylesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateLifestylesUseCase newInstance(SimilarityRepository repository) {
    return new UpdateLifestylesUseCase(repository);
  }

  public static UpdateLifestylesUseCase_Factory create(
      Provider<SimilarityRepository> repositoryProvider) {
    return new UpdateLifestylesUseCase_Factory(repositoryProvider);
  }
}
