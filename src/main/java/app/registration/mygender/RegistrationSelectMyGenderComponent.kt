/*
 * Defines the own-gender step's injector as a fun interface with a Factory keyed by NavController,
 * and implements that Factory. create returns a lambda component that, given the fragment, sets
 * its view model factory and its event handler. Both close over this factory's translator, tracker
 * and country toggle check, plus the given navController. View models are built only when the
 * fragment calls the assisted factory with its SignUpData.
 */
package app.registration.mygender

import androidx.navigation.NavDirections
import androidx.navigation.NavController
import androidx.core.os.bundleOf
import app.config.R
import app.registration.NavigationSearchGenderEventHandler
import app.registration.RegistrationDirectionsProvider
import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import de.bravivan.diversity.domain.IsDiversityRegistrationForCountryEnabledUseCaseImpl
import de.bravivan.diversity.domain.IsGenderInfoForPersonDataEnabledUseCaseImpl
import login.registration.CountryLocaleFormatter

/**
 * Injects the registration's own-gender step; created per host navigation controller.
 */
fun interface RegistrationSelectMyGenderComponent {
    fun inject(fragment: RegistrationSelectMyGenderFragment)

    fun interface Factory {
        fun create(navController: NavController): RegistrationSelectMyGenderComponent
    }
}

/**
 * The own-gender step's component in generated style: the view model over the translated gender
 * labels and the country's diversity toggles, and the way on to the search gender or to the
 * gender attributes (the host graph's quametra graph, with the arguments under "data").
 */
class RegistrationSelectMyGenderComponentFactory(
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
    private val isFeatureByCountryEnabledUseCase: IsFeatureByCountryEnabledUseCase,
) : RegistrationSelectMyGenderComponent.Factory {

    /**
     * Because the component is a fun interface, it can be this lambda; each inject call assigns
     * new objects to the fragment.
     */
    override fun create(navController: NavController) = RegistrationSelectMyGenderComponent { fragment ->
        fragment.viewModelFactory = object : RegistrationMyGenderViewModelAssistedFactory {
            // Both diversity use cases wrap the same country toggle check, and each view model
            // gets its own new formatter and mapper.
            override fun create(signUpData: de.bravivan.contract.auth.domain.model.SignUpData) =
                RegistrationSelectMyGenderViewModelImpl(
                    signUpData,
                    TranslatedUserGenderFormatter(translator),
                    translator,
                    trackEventUseCase,
                    GenderToButtonMapper(),
                    IsGenderInfoForPersonDataEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase),
                    IsDiversityRegistrationForCountryEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase),
                    CountryLocaleFormatter(),
                )
        }
        // Navigation goes through the given navController, so the component must be created for
        // the controller that hosts the fragment.
        fragment.eventHandler = NavigationSearchGenderEventHandler(
            RegistrationSelectMyGenderNavigation(),
            object : RegistrationDirectionsProvider {
                override fun getSelectQuameTraDirections(arguments: SelectQuameTraNavArguments): NavDirections {
                    // The arguments travel in one bundle entry under "data", and the target must
                    // read them under that same key.
                    val bundle = bundleOf("data" to arguments)
                    return object : NavDirections {
                        // The action id is fixed; each call returns a new NavDirections over the
                        // bundle built just above.
                        override val actionId = R.id.actionToQuameTra
                        override val arguments = bundle
                    }
                }
            },
            navController,
        )
    }
}
