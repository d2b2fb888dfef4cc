/*
 * Builds GetPhotoUploadAlriRiaContentUseCaseImpl objects for Dagger from a PhotoUploadRepository
 * provider. The factory keeps the provider, and get() resolves the repository and passes it to the
 * static newInstance, which runs the constructor. The two create overloads produce the same kind
 * of factory and differ only in which Provider type they accept.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.photoupload.domain.PhotoUploadRepository;

/**
 * Dagger factory for GetPhotoUploadAlriRiaContentUseCaseImpl; each get() builds a new instance,
 * so any scoping or caching has to come from the component that wraps this factory.
 */
public final class GetPhotoUploadAlriRiaContentUseCaseImpl_Factory implements Factory<GetPhotoUploadAlriRiaContentUseCaseImpl> {
  /**
   * The repository is resolved again on every get(), so whether calls share one repository depends
   * on the provider passed in.
   */
  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  public GetPhotoUploadAlriRiaContentUseCaseImpl_Factory(Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
  }

  @Override
  public GetPhotoUploadAlriRiaContentUseCaseImpl get() {
    return newInstance(photoUploadRepositoryProvider.get());
  }

  public static GetPhotoUploadAlriRiaContentUseCaseImpl_Factory create(
      javax.inject.Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    // Wraps the javax.inject provider in Dagger's own Provider type, so both overloads end in the
    // same constructor.
    return new GetPhotoUploadAlriRiaContentUseCaseImpl_Factory(Providers.asDaggerProvider(photoUploadRepositoryProvider));
  }

  public static GetPhotoUploadAlriRiaContentUseCaseImpl_Factory create(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    return new GetPhotoUploadAlriRiaContentUseCaseImpl_Factory(photoUploadRepositoryProvider);
  }

  public static GetPhotoUploadAlriRiaContentUseCaseImpl newInstance(
      PhotoUploadRepository photoUploadRepository) {
    return new GetPhotoUploadAlriRiaContentUseCaseImpl(photoUploadRepository);
  }
}
