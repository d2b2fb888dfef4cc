package app.registration.di;

import E9.i_2;

import login.registration.CountryLocaleFormatter;

import mapping.Mapper;

import app.dispatch.PaletteProvider;

import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase;
import de.bravivan.diversity.contract.domain.model.Gender;

/**
 * Assisted-style factory: SignUpData is supplied per call, every other dependency comes from a
 * provider. Field names do not match their types, e.g. genderSource holds the
 * CountryLocaleFormatter provider and signUpRepository the PaletteProvider provider.
 */
public final class SignUpViewModelFactory {
    private final i_2<Mapper<Gender, String>> choicesProvider;
    private final i_2<HasUserConsentUseCase> hasConsent;
    private final i_2<CountryLocaleFormatter> genderSource;
    private final i_2<IsFeatureEnabledUseCase> featureToggle;
    private final i_2<IsDiversityRegistrationForCountryEnabledUseCase> diversityCheck;
    private final i_2<PaletteProvider> signUpRepository;
    private final i_2<TrackEventUseCase> trackEvent;
    private final i_2<SearchGenderStringProvider> viewModelProvider;

    /**
     * Constructor parameters arrive in a different order from the field declarations; the
     * assignments below map them by type, not position.
     */
    public SignUpViewModelFactory(i_2<SearchGenderStringProvider> stringProvider, i_2<Mapper<Gender, String>> genderMapperProvider, i_2<TrackEventUseCase> trackEventProvider, i_2<HasUserConsentUseCase> hasConsentProvider, i_2<PaletteProvider> paletteProvider, i_2<IsFeatureEnabledUseCase> featureEnabledProvider, i_2<IsDiversityRegistrationForCountryEnabledUseCase> diversityCheckProvider, i_2<CountryLocaleFormatter> localeFormatterProvider) {
        this.viewModelProvider = stringProvider;
        this.choicesProvider = genderMapperProvider;
        this.trackEvent = trackEventProvider;
        this.hasConsent = hasConsentProvider;
        this.signUpRepository = paletteProvider;
        this.featureToggle = featureEnabledProvider;
        this.diversityCheck = diversityCheckProvider;
        this.genderSource = localeFormatterProvider;
    }

    public static SignUpViewModelFactory create(i_2<SearchGenderStringProvider> stringProvider, i_2<Mapper<Gender, String>> genderMapperProvider, i_2<TrackEventUseCase> trackEventProvider, i_2<HasUserConsentUseCase> hasConsentProvider, i_2<PaletteProvider> paletteProvider, i_2<IsFeatureEnabledUseCase> featureEnabledProvider, i_2<IsDiversityRegistrationForCountryEnabledUseCase> diversityCheckProvider, i_2<CountryLocaleFormatter> localeFormatterProvider) {
        return new SignUpViewModelFactory(stringProvider, genderMapperProvider, trackEventProvider, hasConsentProvider, paletteProvider, featureEnabledProvider, diversityCheckProvider, localeFormatterProvider);
    }

    /**
     * Parameter order must match RegistrationSelectSearchGenderViewModelImpl's constructor:
     * sign-up data first, then string provider, mapper, tracking, consent, palette, feature
     * toggle, diversity check and locale formatter.
     */
    public static RegistrationSelectSearchGenderViewModelImpl newInstance(SignUpData signUpData, SearchGenderStringProvider searchGenderStringProvider, Mapper<Gender, String> mapper, TrackEventUseCase trackEventUseCase, HasUserConsentUseCase hasUserConsentUseCase, PaletteProvider paletteProvider, IsFeatureEnabledUseCase isFeatureEnabledUseCase, IsDiversityRegistrationForCountryEnabledUseCase isDiversityRegistrationForCountryEnabledUseCase, CountryLocaleFormatter countryLocaleFormatter) {
        return new RegistrationSelectSearchGenderViewModelImpl(signUpData, searchGenderStringProvider, mapper, trackEventUseCase, hasUserConsentUseCase, paletteProvider, isFeatureEnabledUseCase, isDiversityRegistrationForCountryEnabledUseCase, countryLocaleFormatter);
    }

    /**
     * A new view model is built on every call, and each provider is resolved again, so two calls
     * never share this instance.
     */
    public RegistrationSelectSearchGenderViewModelImpl createViewModel(SignUpData signUpData) {
        // viewModelProvider supplies the SearchGenderStringProvider, not a view model; the order
        // of get() calls follows newInstance's parameter order.
        return newInstance(signUpData, this.viewModelProvider.get(), this.choicesProvider.get(), this.trackEvent.get(), this.hasConsent.get(), this.signUpRepository.get(), this.featureToggle.get(), this.diversityCheck.get(), this.genderSource.get());
    }
}
