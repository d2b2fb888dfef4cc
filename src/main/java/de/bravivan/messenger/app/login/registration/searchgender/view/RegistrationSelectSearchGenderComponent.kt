/*
 * Wires the search-gender step. Per NavController, the factory yields a component whose inject
 * sets two lambda fields on the fragment. The view model lambda takes the sign-up data and builds
 * a view model around it, making a new string provider, button mapper, diversity check and locale
 * formatter on each call. The navigator lambda maps each navigation event to one NavController
 * call, so the view model only emits events and never calls navigation itself.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.config.R
import app.registration.di.RegistrationSelectSearchGenderViewModelImpl
import app.registration.di.TranslatedSearchGenderStringProvider
import app.registration.mygender.GenderToButtonMapper
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.diversity.domain.IsDiversityRegistrationForCountryEnabledUseCaseImpl
import consents.view.ConsentsFragmentArgs
import de.bravivan.contract.consents.view.model.ConsentsSource
import login.registration.CountryLocaleFormatter
import login.registration.navigation.RegistrationSelectSearchGenderNavigationEvent
import app.dispatch.PaletteProvider

/**
 * Injects the registration's search-gender step; created per host navigation controller.
 */
fun interface RegistrationSelectSearchGenderComponent {
    /**
     * Sets the fragment's viewModelFactory and navigator, and must run before either lateinit
     * field is read.
     */
    fun inject(fragment: RegistrationSelectSearchGenderFragment)

    fun interface Factory {
        fun create(navController: NavController): RegistrationSelectSearchGenderComponent
    }
}

/**
 * The search-gender step's component in generated style. The way on takes the sign-up data
 * along: to the user intent when its feature flow is on, to the sign-up method choice when the
 * member has consented, else to the consent layer of the registration.
 */
class RegistrationSelectSearchGenderComponentFactory(
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val paletteProvider: PaletteProvider,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val isFeatureByCountryEnabledUseCase: IsFeatureByCountryEnabledUseCase,
) : RegistrationSelectSearchGenderComponent.Factory {

    /**
     * create builds nothing by itself; both lambdas are made only when inject runs, and both close
     * over this navController.
     */
    override fun create(navController: NavController) = RegistrationSelectSearchGenderComponent { fragment ->
        fragment.viewModelFactory = { signUpData ->
            RegistrationSelectSearchGenderViewModelImpl(
                signUpData,
                TranslatedSearchGenderStringProvider(translator),
                GenderToButtonMapper(),
                trackEventUseCase,
                hasUserConsentUseCase,
                paletteProvider,
                isFeatureEnabledUseCase,
                IsDiversityRegistrationForCountryEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase),
                CountryLocaleFormatter(),
            )
        }
        // The user intent and sign-up method routes put the data in a bundle under the key
        // signUpData, while the consent route passes ConsentsFragmentArgs, so each destination
        // reads its data in a different form.
        fragment.navigator = { event ->
            when (event) {
                is RegistrationSelectSearchGenderNavigationEvent.NavigateToFeatureFlow ->
                    navController.navigate(R.id.actionToUserIntent, bundleOf("signUpData" to event.signUpData))
                is RegistrationSelectSearchGenderNavigationEvent.NavigateToDiversity ->
                    navController.navigate(R.id.actionToSignUpMethod, bundleOf("signUpData" to event.signUpData))
                is RegistrationSelectSearchGenderNavigationEvent.NavigateToDefault ->
                    navController.navigate(
                        R.id.actionToRegistrationConsents,
                        ConsentsFragmentArgs(ConsentsSource.REGISTRATION, event.signUpData, false).toBundle(),
                    )
                // Back only pops this step through navigateUp and returns no data.
                RegistrationSelectSearchGenderNavigationEvent.NavigateBack -> navController.navigateUp()
            }
        }
    }
}
