/*
 * Builds RegistrationSelectSearchGenderViewModelImpl objects when the SignUpData is only known at
 * call time. Eight dependencies are held as providers, and createViewModel combines the caller's
 * SignUpData with one fresh value from each provider before calling the constructor through
 * newInstance. The class does not implement Factory, since its creation method takes an argument
 * and Factory.get takes none.
 */
package app.registration.di;

import dagger.internal.Provider;

import login.registration.CountryLocaleFormatter;

import mapper.Mapper;

import app.dispatch.PaletteProvider;

import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase;
import de.bravivan.core.models.Gender;

public final class SignUpViewModelFactory {
    /**
     * The field names do not match their types: viewModelProvider yields the
     * SearchGenderStringProvider, choicesProvider the gender mapper, signUpRepository the
     * PaletteProvider and genderSource the CountryLocaleFormatter.
     */
    private final Provider<Mapper<Gender, String>> choicesProvider;
    /**
     * None of the use cases is invoked here; the factory only forwards them to the view model.
     */
    private final Provider<HasUserConsentUseCase> hasConsent;
    private final Provider<CountryLocaleFormatter> genderSource;
    private final Provider<IsFeatureEnabledUseCase> featureToggle;
    private final Provider<IsDiversityRegistrationForCountryEnabledUseCase> diversityCheck;
    private final Provider<PaletteProvider> signUpRepository;
    private final Provider<TrackEventUseCase> trackEvent;
    private final Provider<SearchGenderStringProvider> viewModelProvider;

    /**
     * The parameters arrive in the view model's constructor order minus SignUpData, and each is
     * stored in the field listed above for its type.
     */
    public SignUpViewModelFactory(Provider<SearchGenderStringProvider> stringProvider, Provider<Mapper<Gender, String>> genderMapperProvider, Provider<TrackEventUseCase> trackEventProvider, Provider<HasUserConsentUseCase> hasConsentProvider, Provider<PaletteProvider> paletteProvider, Provider<IsFeatureEnabledUseCase> featureEnabledProvider, Provider<IsDiversityRegistrationForCountryEnabledUseCase> diversityCheckProvider, Provider<CountryLocaleFormatter> localeFormatterProvider) {
        this.viewModelProvider = stringProvider;
        this.choicesProvider = genderMapperProvider;
        this.trackEvent = trackEventProvider;
        this.hasConsent = hasConsentProvider;
        this.signUpRepository = paletteProvider;
        this.featureToggle = featureEnabledProvider;
        this.diversityCheck = diversityCheckProvider;
        this.genderSource = localeFormatterProvider;
    }

    public static SignUpViewModelFactory create(Provider<SearchGenderStringProvider> stringProvider, Provider<Mapper<Gender, String>> genderMapperProvider, Provider<TrackEventUseCase> trackEventProvider, Provider<HasUserConsentUseCase> hasConsentProvider, Provider<PaletteProvider> paletteProvider, Provider<IsFeatureEnabledUseCase> featureEnabledProvider, Provider<IsDiversityRegistrationForCountryEnabledUseCase> diversityCheckProvider, Provider<CountryLocaleFormatter> localeFormatterProvider) {
        return new SignUpViewModelFactory(stringProvider, genderMapperProvider, trackEventProvider, hasConsentProvider, paletteProvider, featureEnabledProvider, diversityCheckProvider, localeFormatterProvider);
    }

    /**
     * SignUpData comes first, followed by the eight injected values in the same order as this
     * factory's constructor parameters.
     */
    public static RegistrationSelectSearchGenderViewModelImpl newInstance(SignUpData signUpData, SearchGenderStringProvider searchGenderStringProvider, Mapper<Gender, String> mapper, TrackEventUseCase trackEventUseCase, HasUserConsentUseCase hasUserConsentUseCase, PaletteProvider paletteProvider, IsFeatureEnabledUseCase isFeatureEnabledUseCase, IsDiversityRegistrationForCountryEnabledUseCase isDiversityRegistrationForCountryEnabledUseCase, CountryLocaleFormatter countryLocaleFormatter) {
        return new RegistrationSelectSearchGenderViewModelImpl(signUpData, searchGenderStringProvider, mapper, trackEventUseCase, hasUserConsentUseCase, paletteProvider, isFeatureEnabledUseCase, isDiversityRegistrationForCountryEnabledUseCase, countryLocaleFormatter);
    }

    /**
     * Each call resolves every provider again, so two view models get whatever instances the
     * providers' scoping gives. SignUpData is passed through unchanged and may differ per call.
     */
    public RegistrationSelectSearchGenderViewModelImpl createViewModel(SignUpData signUpData) {
        return newInstance(signUpData, this.viewModelProvider.get(), this.choicesProvider.get(), this.trackEvent.get(), this.hasConsent.get(), this.signUpRepository.get(), this.featureToggle.get(), this.diversityCheck.get(), this.genderSource.get());
    }
}
