/*
 * Wires the user intent step: per NavController, the factory yields a component whose inject hands
 * the fragment two objects through RegistrationIntentFragmentInjector. The first is the navigation
 * action from GardaLixModule, built over a SignUpDirectionFactory and this navController. The
 * second comes from SignUpUseCaseImpl.provider over a view model factory whose dependencies are
 * passed as lambdas.
 */
package de.bravivan.messenger.app.login.registration.userintent.view

import androidx.navigation.NavController
import app.authentication.signup.SignUpUseCaseImpl
import app.consents.ui.ConsentsBundleFactory
import app.registration.intent.GardaLixViewModelImplFactory
import app.registration.intent.RegistrationIntentFragmentInjector
import app.signup.ConstantIdProvider
import app.signup.SignUpRequestMapper
import app.signup.navigation.SignUpDirectionFactory
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import gardalix.GardaLixModule
import login.registration.FeatureEnabledChecker
import registration.userintent.mapper.UserIntentUiToDwhEventMapper
import registration.userintent.mapper.UserIntentUiToUserIntentMapper

/**
 * Injects the registration's user intent step; created per host navigation controller.
 */
fun interface GardaLixComponent {
    /**
     * Must run before the fragment reads its navigation handler or its sign-up flow factory.
     */
    fun inject(fragment: GardaLixFragment)

    fun interface Factory {
        fun create(navController: NavController): GardaLixComponent
    }
}

/**
 * The user intent step's component in generated style: the view model from its factory, the way
 * on through the sign-up directions (consent layer, sign-up method choice or e-mail form).
 */
class GardaLixComponentFactory(
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
) : GardaLixComponent.Factory {

    /**
     * Each inject builds a new view model factory; the first two lambdas return the held use
     * cases, and the others create a new mapper or checker each time they are invoked.
     */
    override fun create(navController: NavController) = GardaLixComponent { fragment ->
        val viewModelFactory = GardaLixViewModelImplFactory.create(
            { hasUserConsentUseCase },
            { trackEventUseCase },
            { UserIntentUiToDwhEventMapper() },
            { FeatureEnabledChecker(isFeatureEnabledUseCase) },
            { UserIntentUiToUserIntentMapper() },
        )
        // The navigation action is bound to this navController, so a fragment injected by this
        // component navigates only within that controller.
        RegistrationIntentFragmentInjector.injectPresenter(
            fragment,
            GardaLixModule().provideNavigationAction(SignUpDirectionFactory(ConsentsBundleFactory(), ConstantIdProvider(), SignUpRequestMapper()), navController),
        )
        RegistrationIntentFragmentInjector.injectListener(fragment, SignUpUseCaseImpl.provider(viewModelFactory).get())
    }
}
