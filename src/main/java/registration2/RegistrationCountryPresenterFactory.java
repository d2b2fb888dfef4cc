/*
 * Creates RegistrationCountryViewModelImpl objects that combine a caller-supplied SavedStateHandle
 * with fifteen dependencies taken from providers. The factory is built once, through create or the
 * constructor, and stores the providers. Each createPresenter call reads every provider once and
 * hands the handle plus those fifteen values to the static newInstance, which calls the view model
 * constructor. The handle is the only per-call input, so two calls yield two view models that may
 * share dependencies, depending on provider scoping. All four methods pass arguments by position
 * in one fixed order.
 */
package registration2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCase;
import de.bravivan.contract.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase;
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase;
import de.bravivan.messenger.app.login.registration.country.domain.GetCountriesRegistrationCountryUseCase;
import de.bravivan.messenger.app.login.registration.country.domain.GetPreSelectedCountryRegistrationCountryUseCase;
import de.bravivan.messenger.app.login.registration.country.domain.GetSelectedCountryRegistrationCountryUseCase;
import de.bravivan.messenger.app.login.registration.country.domain.IsCountryValidRegistrationCountryUseCase;
import de.bravivan.messenger.app.login.registration.country.domain.IsValidForSelectionRegistrationCountryUseCase;
import de.bravivan.messenger.app.login.registration.country.domain.SelectCountryRegistrationCountryUseCase;
import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry;

import mapper.Mapper;

import registration5.RegistrationCountryMapper;

import login.registration.CountryLocaleFormatter;

import app.device2.LocaleProvider;

public final class RegistrationCountryPresenterFactory {
    /**
     * The fifteen provider fields are final and set once in the constructor. Their declaration
     * order matches the parameter order of the constructor, create and newInstance, and the order
     * createPresenter reads them in.
     */
    private final Provider<StoreTemporaryOwnerLocationUseCase> storeOwnerLocationProvider;

    private final Provider<GetCountriesRegistrationCountryUseCase> getCountriesProvider;

    private final Provider<GetSelectedCountryRegistrationCountryUseCase> getSelectedCountryProvider;

    private final Provider<SelectCountryRegistrationCountryUseCase> selectCountryProvider;

    private final Provider<ClearTemporaryOwnerLocationUseCase> clearOwnerLocationProvider;

    private final Provider<IsValidForSelectionRegistrationCountryUseCase> isValidForSelectionProvider;

    private final Provider<GetPreSelectedCountryRegistrationCountryUseCase> getPreSelectedCountryProvider;

    private final Provider<IsCountryValidRegistrationCountryUseCase> isCountryValidProvider;

    private final Provider<IsGenderInfoForPersonDataEnabledUseCase> isGenderInfoEnabledProvider;

    private final Provider<IsDiversityRegistrationForCountryEnabledUseCase> isDiversityEnabledProvider;

    private final Provider<TrackEventUseCase> trackEventProvider;

    /**
     * Holds the CountryLocaleFormatter provider; newInstance receives its value as
     * countryLocaleFormatter.
     */
    private final Provider<CountryLocaleFormatter> helperProvider;

    /**
     * Holds the RegistrationCountryMapper provider, whose value reaches the view model as
     * countryUiMapper.
     */
    private final Provider<RegistrationCountryMapper> navigatorProvider;

    /**
     * Holds the LocaleProvider provider, whose value reaches the view model as localeProvider.
     */
    private final Provider<LocaleProvider> routerProvider;

    /**
     * Supplies the Mapper from SignUpCountry to SignUpData, which is passed last as
     * signUpDataMapper.
     */
    private final Provider<Mapper<SignUpCountry, SignUpData>> mapperProvider;

    /**
     * Only stores the providers and reads none of them, so nothing is built until createPresenter
     * is called. A null provider would fail only at that point, when its get is invoked.
     */
    public RegistrationCountryPresenterFactory(Provider<StoreTemporaryOwnerLocationUseCase> storeOwnerLocationProvider,
                                               Provider<GetCountriesRegistrationCountryUseCase> getCountriesProvider,
                                               Provider<GetSelectedCountryRegistrationCountryUseCase> getSelectedCountryProvider,
                                               Provider<SelectCountryRegistrationCountryUseCase> selectCountryProvider,
                                               Provider<ClearTemporaryOwnerLocationUseCase> clearOwnerLocationProvider,
                                               Provider<IsValidForSelectionRegistrationCountryUseCase> isValidForSelectionProvider,
                                               Provider<GetPreSelectedCountryRegistrationCountryUseCase> getPreSelectedCountryProvider,
                                               Provider<IsCountryValidRegistrationCountryUseCase> isCountryValidProvider,
                                               Provider<IsGenderInfoForPersonDataEnabledUseCase> isGenderInfoEnabledProvider,
                                               Provider<IsDiversityRegistrationForCountryEnabledUseCase> isDiversityEnabledProvider,
                                               Provider<TrackEventUseCase> trackEventProvider,
                                               Provider<CountryLocaleFormatter> helperProvider,
                                               Provider<RegistrationCountryMapper> navigatorProvider,
                                               Provider<LocaleProvider> routerProvider,
                                               Provider<Mapper<SignUpCountry, SignUpData>> mapperProvider) {
        // These are plain assignments in declaration order. The constructor does nothing else, so
        // the factory holds no state besides these references.
        this.storeOwnerLocationProvider = storeOwnerLocationProvider;
        this.getCountriesProvider = getCountriesProvider;
        this.getSelectedCountryProvider = getSelectedCountryProvider;
        this.selectCountryProvider = selectCountryProvider;
        this.clearOwnerLocationProvider = clearOwnerLocationProvider;
        this.isValidForSelectionProvider = isValidForSelectionProvider;
        this.getPreSelectedCountryProvider = getPreSelectedCountryProvider;
        this.isCountryValidProvider = isCountryValidProvider;
        this.isGenderInfoEnabledProvider = isGenderInfoEnabledProvider;
        this.isDiversityEnabledProvider = isDiversityEnabledProvider;
        this.trackEventProvider = trackEventProvider;
        this.helperProvider = helperProvider;
        this.navigatorProvider = navigatorProvider;
        this.routerProvider = routerProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * The caller passes the SavedStateHandle because none of the providers supplies it, and it
     * goes first to newInstance. Each call builds a new view model and reads all fifteen providers
     * in field order, so any provider that builds on get produces a fresh dependency for this
     * presenter.
     */
    public RegistrationCountryViewModelImpl createPresenter(SavedStateHandle savedStateHandle) {
        // Java evaluates these arguments left to right. If one provider throws, the later
        // providers are not read and no view model is built.
        return newInstance(savedStateHandle, storeOwnerLocationProvider.get(),
                getCountriesProvider.get(),
                getSelectedCountryProvider.get(),
                selectCountryProvider.get(),
                clearOwnerLocationProvider.get(),
                isValidForSelectionProvider.get(),
                getPreSelectedCountryProvider.get(),
                isCountryValidProvider.get(),
                isGenderInfoEnabledProvider.get(),
                isDiversityEnabledProvider.get(),
                trackEventProvider.get(),
                helperProvider.get(),
                navigatorProvider.get(),
                routerProvider.get(),
                mapperProvider.get());
    }

    /**
     * Static equivalent of the public constructor. It forwards the fifteen providers unchanged and
     * in the same order.
     */
    public static RegistrationCountryPresenterFactory create(Provider<StoreTemporaryOwnerLocationUseCase> storeOwnerLocationProvider,
                                                             Provider<GetCountriesRegistrationCountryUseCase> getCountriesProvider,
                                                             Provider<GetSelectedCountryRegistrationCountryUseCase> getSelectedCountryProvider,
                                                             Provider<SelectCountryRegistrationCountryUseCase> selectCountryProvider,
                                                             Provider<ClearTemporaryOwnerLocationUseCase> clearOwnerLocationProvider,
                                                             Provider<IsValidForSelectionRegistrationCountryUseCase> isValidForSelectionProvider,
                                                             Provider<GetPreSelectedCountryRegistrationCountryUseCase> getPreSelectedCountryProvider,
                                                             Provider<IsCountryValidRegistrationCountryUseCase> isCountryValidProvider,
                                                             Provider<IsGenderInfoForPersonDataEnabledUseCase> isGenderInfoEnabledProvider,
                                                             Provider<IsDiversityRegistrationForCountryEnabledUseCase> isDiversityEnabledProvider,
                                                             Provider<TrackEventUseCase> trackEventProvider,
                                                             Provider<CountryLocaleFormatter> helperProvider,
                                                             Provider<RegistrationCountryMapper> navigatorProvider,
                                                             Provider<LocaleProvider> routerProvider,
                                                             Provider<Mapper<SignUpCountry, SignUpData>> mapperProvider) {
        // Each argument is a provider, not a value, so calling create does not itself build any
        // dependency.
        return new RegistrationCountryPresenterFactory(
                storeOwnerLocationProvider,
                getCountriesProvider,
                getSelectedCountryProvider,
                selectCountryProvider,
                clearOwnerLocationProvider,
                isValidForSelectionProvider,
                getPreSelectedCountryProvider,
                isCountryValidProvider,
                isGenderInfoEnabledProvider,
                isDiversityEnabledProvider,
                trackEventProvider,
                helperProvider,
                navigatorProvider,
                routerProvider,
                mapperProvider);
    }


    /**
     * Static, so a caller that already holds the handle and all fifteen dependencies can build the
     * view model without providers. The parameters follow the field order with the handle first,
     * and they must match the RegistrationCountryViewModelImpl constructor, which receives them
     * unchanged.
     */
    public static RegistrationCountryViewModelImpl newInstance(SavedStateHandle savedStateHandle,
                                                               StoreTemporaryOwnerLocationUseCase storeTemporaryOwnerLocationUseCase,
                                                               GetCountriesRegistrationCountryUseCase getCountriesUseCase,
                                                               GetSelectedCountryRegistrationCountryUseCase getSelectedCountryUseCase,
                                                               SelectCountryRegistrationCountryUseCase selectCountryUseCase,
                                                               ClearTemporaryOwnerLocationUseCase clearTemporaryOwnerLocationUseCase,
                                                               IsValidForSelectionRegistrationCountryUseCase isValidForSelectionUseCase,
                                                               GetPreSelectedCountryRegistrationCountryUseCase getPreSelectedCountryUseCase,
                                                               IsCountryValidRegistrationCountryUseCase isCountryValidUseCase,
                                                               IsGenderInfoForPersonDataEnabledUseCase isGenderInfoForPersonDataEnabledUseCase,
                                                               IsDiversityRegistrationForCountryEnabledUseCase isDiversityRegistrationForCountryEnabledUseCase,
                                                               TrackEventUseCase trackEventUseCase,
                                                               CountryLocaleFormatter countryLocaleFormatter,
                                                               RegistrationCountryMapper countryUiMapper,
                                                               LocaleProvider localeProvider,
                                                               Mapper<SignUpCountry, SignUpData> signUpDataMapper) {
        // No argument is checked or transformed here before the constructor runs.
        return new RegistrationCountryViewModelImpl(savedStateHandle, storeTemporaryOwnerLocationUseCase,
                getCountriesUseCase,
                getSelectedCountryUseCase,
                selectCountryUseCase,
                clearTemporaryOwnerLocationUseCase,
                isValidForSelectionUseCase,
                getPreSelectedCountryUseCase,
                isCountryValidUseCase,
                isGenderInfoForPersonDataEnabledUseCase,
                isDiversityRegistrationForCountryEnabledUseCase,
                trackEventUseCase,
                countryLocaleFormatter,
                countryUiMapper,
                localeProvider,
                signUpDataMapper);
    }
}
