/*
 * Produces GetLifestyleCategoriesUseCaseImpl objects for Dagger from a single provider of
 * ProfileElementValuesRepository. The factory is obtained through the constructor or a create
 * overload. Each get() then pulls a repository from the provider and forwards it to newInstance,
 * which calls the constructor.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class GetLifestyleCategoriesUseCaseImpl_Factory implements Factory<GetLifestyleCategoriesUseCaseImpl> {
  /**
   * Final and set once; it is read anew on each get() rather than resolved at construction.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetLifestyleCategoriesUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetLifestyleCategoriesUseCaseImpl get() {
    // A new GetLifestyleCategoriesUseCaseImpl is built per call; nothing is kept between calls.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Accepts an javax.inject.Provider provider and stores it wrapped by Providers.a, so the field type stays Provider.
   */
  public static GetLifestyleCategoriesUseCaseImpl_Factory create(
      javax.inject.Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleCategoriesUseCaseImpl_Factory(Providers.asDaggerProvider(profileElementValuesRepositoryProvider));
  }

  /**
   * Dagger-typed overload: the provider is passed straight to the constructor without wrapping.
   */
  public static GetLifestyleCategoriesUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleCategoriesUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Lets callers construct the use case directly from a repository they already hold, without any
   * provider.
   */
  public static GetLifestyleCategoriesUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetLifestyleCategoriesUseCaseImpl(profileElementValuesRepository);
  }
}
