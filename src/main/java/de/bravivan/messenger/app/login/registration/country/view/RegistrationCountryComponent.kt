/*
 * Wires the registration country step. A factory holds the context and shared use cases and turns
 * a NavController into a component, and injecting a fragment gives it a navigator over that
 * controller and a view model factory. Each inject call builds a new SignUpCountryRepositoryImpl
 * over the app resources and the selected-country repository. Every repository-backed use case
 * handed to the view model shares that one instance. The view model itself is built only when the
 * factory's lambda runs with a handle, and the fragment's navigator and viewModelFactory are set
 * only by inject, so inject must run before either is read.
 */
package de.bravivan.messenger.app.login.registration.country.view

import android.content.Context
import androidx.navigation.NavController
import app.device2.LocaleListProvider
import country.SignUpCountriesRepositoryImpl
import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.diversity.domain.IsDiversityRegistrationForCountryEnabledUseCaseImpl
import de.bravivan.diversity.domain.IsGenderInfoForPersonDataEnabledUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.GetCountriesRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.GetPreSelectedCountryRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.GetSelectedCountryRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.IsCountryValidRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.IsValidForSelectionRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.SelectCountryRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.SignUpCountryRepositoryImpl
import de.bravivan.ownerlocation.domain.usecases.TemporaryOwnerLocationUseCases
import locale.provider.LocaleFactoryImpl
import login.registration.CountryLocaleFormatter
import login.usecase.SelectedSignUpCountryRepository
import navigation2.NavControllerEventHandler
import registration2.RegistrationCountryViewModelImpl
import registration5.RegistrationCountryMapperImpl
import registration5.SignUpCountryToDataMapper

/**
 * Injects the registration's country step; created per host navigation controller.
 */
fun interface RegistrationCountryComponent {
    /**
     * Sets the fragment's navigator and view model factory; the component keeps no state, so a
     * second call replaces both with newly built objects.
     */
    fun inject(fragment: RegistrationCountryFragment)

    fun interface Factory {
        // Binds the result to one NavController; the navigator of every fragment injected by that
        // component drives this controller.
        fun create(navController: NavController): RegistrationCountryComponent
    }
}

/**
 * The country step's component in generated style: the view model over the sign-up countries of
 * the resources, the chosen country kept for the login host, and the registration directions.
 */
class RegistrationCountryComponentFactory(
    private val context: Context,
    private val selectedSignUpCountryRepository: SelectedSignUpCountryRepository,
    private val temporaryOwnerLocation: TemporaryOwnerLocationUseCases,
    private val isFeatureByCountryEnabledUseCase: IsFeatureByCountryEnabledUseCase,
    private val trackEventUseCase: TrackEventUseCase,
) : RegistrationCountryComponent.Factory {

    /**
     * The component is a lambda closing over navController, so nothing is built until inject runs;
     * each run makes its own repository, navigator and factory.
     */
    override fun create(navController: NavController) = RegistrationCountryComponent { fragment ->
        val repository = SignUpCountryRepositoryImpl(
            SignUpCountriesRepositoryImpl(context.resources), selectedSignUpCountryRepository)
        fragment.navigator = NavControllerEventHandler(navController)
        // The handle arrives only when the view model is created and goes in as the first
        // argument. temporaryOwnerLocation fills two parameter slots, and the get, select and
        // validity use cases all read and write through the single repository built above.
        fragment.viewModelFactory = factory.RegistrationCountryViewModelFactory { handle ->
            RegistrationCountryViewModelImpl(
                handle,
                temporaryOwnerLocation,
                GetCountriesRegistrationCountryUseCaseImpl(repository),
                GetSelectedCountryRegistrationCountryUseCaseImpl(repository),
                SelectCountryRegistrationCountryUseCaseImpl(repository),
                temporaryOwnerLocation,
                IsValidForSelectionRegistrationCountryUseCaseImpl(repository),
                GetPreSelectedCountryRegistrationCountryUseCaseImpl(),
                IsCountryValidRegistrationCountryUseCaseImpl(),
                IsGenderInfoForPersonDataEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase),
                IsDiversityRegistrationForCountryEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase),
                trackEventUseCase,
                CountryLocaleFormatter(),
                RegistrationCountryMapperImpl(LocaleFactoryImpl()),
                LocaleListProvider(context),
                SignUpCountryToDataMapper(),
            )
        }
    }
}
