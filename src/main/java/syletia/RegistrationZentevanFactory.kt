/*
 * Keeps the stored dependencies and combines them with per-call SignUpData, so every create call
 * returns a new RegistrationZentevanViewModelImpl.
 */
package syletia

import app.dispatch.PaletteProvider
import app.flags.FeatureFlag
import datastore.PreferencesStore
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import login.AuthenticationTypeStore
import login.usecase.ThemeSettings
import registrationusecase.SignUpWithGoogleIdTokenUseCase

/**
 * Creates the sign-up method choice's view model for the sign-up data that the registration has
 * gathered so far; the other dependencies come from the graph.
 */
class RegistrationZentevanFactory(
    private val googleLoginUseCase: ThemeSettings,
    private val dispatcherProvider: PaletteProvider,
    private val localStorage: PreferencesStore,
    private val signUpWithGoogleIdToken: SignUpWithGoogleIdTokenUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val authenticationTypeStore: AuthenticationTypeStore,
    private val legalTextHelper: FeatureFlag,
) {
    /**
     * The arguments are positional: signUpData first, then the seven dependencies in declaration
     * order. Reordering either this constructor or the view model's parameters can pass values
     * into the wrong slot wherever the types match.
     */
    fun create(signUpData: SignUpData) = RegistrationZentevanViewModelImpl(
        signUpData,
        googleLoginUseCase,
        dispatcherProvider,
        localStorage,
        signUpWithGoogleIdToken,
        trackEventUseCase,
        authenticationTypeStore,
        legalTextHelper,
    )
}
