/*
 * Builds a RegistrationRemoteDataSource from five dependencies, each held as a provider. The
 * constructor and create() only store providers. get() resolves all five, left to right, at every
 * call and hands them to newInstance(). newInstance() calls the RegistrationRemoteDataSource
 * constructor, so each get() yields a new object.
 */
package registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.dispatch.PaletteProvider;

import app.login.CloudFlareAuthHeaderFactory;

import mapper.Mapper;

import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.messenger.registration.data.model.EmailSignUpRequestData;
import de.bravivan.messenger.registration.data.model.GoogleSignUpRequestData;
import de.bravivan.messenger.registration.data.remote.RegistrationApi;

public final class SignUpRequestFactory implements Factory<RegistrationRemoteDataSource> {
  private final Provider<CloudFlareAuthHeaderFactory> authRepositoryProvider;

  private final Provider<PaletteProvider> trackerProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  /**
   * The two mapper providers differ only in the second type argument, EmailSignUpRequestData
   * versus GoogleSignUpRequestData, so the compiler rejects them in swapped positions.
   */
  private final Provider<Mapper<SignUpData, EmailSignUpRequestData>> emailSignUpUseCaseProvider;

  private final Provider<Mapper<SignUpData, GoogleSignUpRequestData>> googleSignUpUseCaseProvider;

  public SignUpRequestFactory(Provider<CloudFlareAuthHeaderFactory> authRepositoryProvider,
      Provider<PaletteProvider> trackerProvider,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<Mapper<SignUpData, EmailSignUpRequestData>> emailSignUpUseCaseProvider,
      Provider<Mapper<SignUpData, GoogleSignUpRequestData>> googleSignUpUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.emailSignUpUseCaseProvider = emailSignUpUseCaseProvider;
    this.googleSignUpUseCaseProvider = googleSignUpUseCaseProvider;
  }

  @Override
  public RegistrationRemoteDataSource get() {
    // Providers are called in argument order, authRepositoryProvider first and
    // googleSignUpUseCaseProvider last. An exception from one stops the rest from being requested.
    return newInstance(authRepositoryProvider.get(), trackerProvider.get(), registrationApiProvider.get(), emailSignUpUseCaseProvider.get(), googleSignUpUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the providers without calling any of them, so nothing
   * is resolved until get().
   */
  public static SignUpRequestFactory create(
      Provider<CloudFlareAuthHeaderFactory> authRepositoryProvider,
      Provider<PaletteProvider> trackerProvider,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<Mapper<SignUpData, EmailSignUpRequestData>> emailSignUpUseCaseProvider,
      Provider<Mapper<SignUpData, GoogleSignUpRequestData>> googleSignUpUseCaseProvider) {
    return new SignUpRequestFactory(authRepositoryProvider, trackerProvider, registrationApiProvider, emailSignUpUseCaseProvider, googleSignUpUseCaseProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the data source without providers;
   * the arguments are passed on in the order received.
   */
  public static RegistrationRemoteDataSource newInstance(
      CloudFlareAuthHeaderFactory authRepository, PaletteProvider tracker, RegistrationApi registrationApi,
      Mapper<SignUpData, EmailSignUpRequestData> emailSignUpUseCase,
      Mapper<SignUpData, GoogleSignUpRequestData> googleSignUpUseCase) {
    return new RegistrationRemoteDataSource(authRepository, tracker, registrationApi, emailSignUpUseCase, googleSignUpUseCase);
  }
}
