/*
 * Factory for GardaLixViewModelImpl that does not implement Dagger's Factory, because its get
 * takes a SignUpData that only the caller has. get(data) joins that value with five injected
 * dependencies: the consent check, event tracking, two user-intent mappers and a feature-enabled
 * checker. It then calls newInstance(), which forwards everything to the constructor with the
 * runtime value first.
 */
package app.registration.intent;

import dagger.internal.Provider;

import registration.userintent.mapper.UserIntentUiToDwhEventMapper;
import registration.userintent.mapper.UserIntentUiToUserIntentMapper;

import login.registration.FeatureEnabledChecker;

import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class GardaLixViewModelImplFactory {
    private final Provider<HasUserConsentUseCase> consentUseCaseProvider;

    private final Provider<TrackEventUseCase> trackingUseCaseProvider;

    /**
     * By type, dataSourceProvider gives the UserIntentUiToDwhEventMapper, configProvider the
     * FeatureEnabledChecker and settingsProvider the UserIntentUiToUserIntentMapper.
     */
    private final Provider<UserIntentUiToDwhEventMapper> dataSourceProvider;

    private final Provider<FeatureEnabledChecker> configProvider;

    private final Provider<UserIntentUiToUserIntentMapper> settingsProvider;

    public GardaLixViewModelImplFactory(Provider<HasUserConsentUseCase> consentUseCaseProvider,
            Provider<TrackEventUseCase> trackingUseCaseProvider,
            Provider<UserIntentUiToDwhEventMapper> dataSourceProvider,
            Provider<FeatureEnabledChecker> configProvider,
            Provider<UserIntentUiToUserIntentMapper> settingsProvider) {
        this.consentUseCaseProvider = consentUseCaseProvider;
        this.trackingUseCaseProvider = trackingUseCaseProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    public static GardaLixViewModelImplFactory create(
        Provider<HasUserConsentUseCase> consentUseCaseProvider,
        Provider<TrackEventUseCase> trackingUseCaseProvider,
        Provider<UserIntentUiToDwhEventMapper> dataSourceProvider,
        Provider<FeatureEnabledChecker> configProvider,
        Provider<UserIntentUiToUserIntentMapper> settingsProvider) {
    return new GardaLixViewModelImplFactory(consentUseCaseProvider, trackingUseCaseProvider,
        dataSourceProvider, configProvider, settingsProvider);
  }

    /**
     * Parameter order fixes the constructor call: data, consent check, tracking, tracking-event
     * mapper, feature checker, domain mapper. Callers that pass ready objects must keep to this
     * order.
     */
    public static GardaLixViewModelImpl newInstance(SignUpData data,
            HasUserConsentUseCase hasUserConsentUseCase, TrackEventUseCase trackingUseCase,
            UserIntentUiToDwhEventMapper userIntentTrackingEventMapper,
            FeatureEnabledChecker socialRegistrationAvailability,
            UserIntentUiToUserIntentMapper userIntentUiToDomainMapper) {
        return new GardaLixViewModelImpl(data, hasUserConsentUseCase, trackingUseCase, userIntentTrackingEventMapper, socialRegistrationAvailability, userIntentUiToDomainMapper);
    }

    /**
     * Every call resolves all five providers anew and passes data through unchanged, so each call
     * builds a new view model. Whether two view models share dependencies depends on those
     * bindings.
     */
    public GardaLixViewModelImpl get(SignUpData data) {
        return newInstance(data, consentUseCaseProvider.get(), trackingUseCaseProvider.get(), dataSourceProvider.get(), configProvider.get(), settingsProvider.get());
    }
}
