/*
 * Builds the login screens' dependencies by hand. Each inject call, and each run of the SelriLix
 * injector or SydeVel binder factories, creates new objects around the app-wide services held in
 * the constructor. loginParts assembles the objects a login result passes through: the error
 * dialog factory, request provider, value compensation dialog and response handler. loginNavigator
 * wraps one such set into a LoginNavigator for a given activity, fragment manager and navigation
 * controller. Nothing is cached between calls, so every screen gets its own set, and only the
 * constructor's services are shared across screens.
 */
package de.bravivan.messenger.app.login.mail

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.data.CrashLogger
import app.dispatch.PaletteProvider
import app.googleauth.view.CredentialFactoryImpl
import app.googleauth.view.CredentialManagerWrapper
import app.googleauth.view.GoogleAuthLauncherImpl
import app.googleauth.view.RequestFactoryImpl
import app.googleauth.view.ResultHandlerImpl
import app.login.zentevan.SelriLixViewModelFactory
import app.login.zentevan.SelriLixViewModelImpl
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.messenger.app.login.zentevan.SelriLixFragment
import draratia.ResourceAccessor
import login.usecase.ThemeSettings
import loginhandler.LoginResponseHandler
import selrilix.SelriLixInjector
import selrilix.SelriLixNavigator
import androidx.navigation.fragment.NavHostFragment
import app.authentication.AuthenticationErrorDialogDisplayConfigurationFactory
import app.authentication.AuthenticationErrorDialogFactory
import app.authentication.AuthenticationTypeErrorMessageFactory
import app.authentication.AuthenticationTypeTrackingEventFactory
import app.authentication.DeviceVerificationBlockedHandler
import app.authentication.EntryPointUrlFactory
import app.authentication.HadoopLoginTracker
import app.authentication.LastEnteredUserNameStore
import app.authentication.LoginErrorTrackingEventMapper
import app.authentication.LoginRequestEmailExtractor
import app.authentication.ValueCompensationDialog
import app.authentication.WebRedirectClickListenerFactory
import app.launch.ConsentsActivityStarter
import app.launch.MainActivityIntentFactory
import app.launch.SyvaLioActivityIntentFactory
import app.navigation.factory.IntentFactory
import app.toast.ToastFactory
import app.tracking2.TrackingService
import auth.data.OAuthTokenRepository2
import auth.login.LoginErrorDisplayer
import auth.login.ValueCompensationPrompter
import auth.login.ValueCompensationResultBundler
import browser.WebBrowserLauncher
import bundle.BundleProvider
import buildconfig.BuildConfigWrapper
import compose.dialog.DialogBuilderFactory
import credentials.LoginCredentialsInfoDialogFragmentFactory
import dagger.internal.Provider
import datastore.PreferencesStore
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import de.bravivan.contract.translation.domain.Translator
import intents.IntentProvider
import login.AuthenticationTypeStore
import login.DeviceVerificationRequestProvider
import login.EmailValidator
import login.LoginRequestProvider
import login.PasswordErrorFormatter
import login.PasswordValidator
import login.navigation2.LoginNavigator
import login.usecase.EmailLoginUseCase
import login.viewmodel.LoginViewModelFactory
import loginhandler.NavigationActionProvider
import loginhandler.SyvaLioFactory
import messenger.login.keys.LastUserNameKey
import navigation.action.DependencyBundleFactory
import navigation.action.LoginFragmentInjector
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import analytics.AnalyticsHelper
import coroutinetimer.CoroutineTimer
import de.bravivan.messenger.app.login.deviceverification.DeviceVerificationFragment
import de.bravivan.messenger.app.login.deviceverification.blocked.DeviceVerificationBlockedDialogFragment
import device.verification.DeviceVerificationBlockedDialogViewModelFactory
import device.verification.DeviceVerificationBlockedDialogViewModelImpl
import keyboard.KeyboardUtils
import timermapper.MillisecondsToTimerTextMapper
import verification.MetricUtils
import verificationblocked.DeviceVerificationBlockedViewModelFactory
import browser.WebBrowserIntentFactory
import de.bravivan.messenger.app.login.sensitivedatausagedenied.domain.CustomerServiceIntentFactory
import de.bravivan.messenger.app.login.sensitivedatausagedenied.view.SensitiveDataUsageDeniedDialogFragment
import dialog.DlsAlertDialogBuilderProvider
import viewmodel.SensitiveDataUsageDeniedViewModelFactory
import wrapper.UriParseWrapper
import androidx.fragment.app.DialogFragment
import de.bravivan.messenger.app.sydevel.view.SydeVelDialogFragment
import sydevel.di.SydeVelDialogBinder
import sydevel.di.SydeVelModule
import sydevel.viewmodel.DefaultSydeVelViewModel
import sydevel.viewmodel.SydeVelViewModelFactory

/**
 * The e-mail login screen's component in generated style: the view model over the e-mail login,
 * the validators and the login response handler; the navigator bound to the fragment's host
 * activity, its navigation controller and fragment manager.
 */
class LoginComponentImpl(
    private val oAuthTokenRepository: OAuthTokenRepository2,
    private val preferencesStore: PreferencesStore,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val trackingService: TrackingService,
    private val translator: Translator,
    private val isSyvaLioEnabledUseCase: IsSyvaLioEnabledUseCase,
    private val promotionCodeProvider: PromotionCodeProvider,
    private val surveyActivityIntentFactory: IntentFactory,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val webBrowserLauncher: WebBrowserLauncher,
    private val loginCredentialsInfoDialogFragmentFactory: LoginCredentialsInfoDialogFragmentFactory,
    private val paletteProvider: PaletteProvider,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val crashLogger: CrashLogger,
    private val deviceVerificationBlockedRepository: de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository,
    private val renewVerificationCodeApi: de.bravivan.authentication.dialog.resend.data.remote.RenewVerificationCodeApi,
) : LoginComponent {

    /**
     * The login-method choice screen: its view model over the Google login, and a navigator that
     * hands the events it shares with the e-mail login to the same login navigator.
     */
    override val factory = SelriLixInjector.Factory { context, fragmentHost, navController ->
        object : SelriLixInjector() {
            // Runs once per injected SelriLixFragment, with the activity, fragment host and
            // navigation controller the factory was created for. The view model factory, Google
            // launcher and navigator made here belong to that fragment only.
            override fun inject(fragment: SelriLixFragment) {
                fragment.viewModelFactory = object : SelriLixViewModelFactory {
                    // Called with the view model's SavedStateHandle each time a view model is
                    // created. ThemeSettings and AuthenticationTypeStore are new wrappers around
                    // the same token repository and preferences store that the e-mail login uses.
                    override fun create(savedStateHandle: SavedStateHandle) = SelriLixViewModelImpl(
                        savedStateHandle, paletteProvider, translator, preferencesStore, ThemeSettings(oAuthTokenRepository),
                        isFeatureEnabledUseCase, trackEventUseCase, AuthenticationTypeStore(preferencesStore), hasUserConsentUseCase,
                    )
                }
                // The request factory reads resources through the factory's context, and the
                // result handler and the launcher both get the same crashLogger. The launcher is
                // captured by the navigator's lambda below, so it is kept for as long as that
                // navigator is.
                val googleAuthLauncher = GoogleAuthLauncherImpl(
                    RequestFactoryImpl(ResourceAccessor(context.resources)),
                    ResultHandlerImpl(CredentialFactoryImpl(), crashLogger),
                    crashLogger,
                    CredentialManagerWrapper(context),
                )
                // One parts set serves both arguments below, so the login navigator and the
                // SelriLixNavigator work with the same response handler, request provider, toast
                // factory and error dialog factory.
                val parts = loginParts(fragmentHost)
                // The login navigator here takes its default result bundler, which is a new one.
                // The trailing lambda starts the Google login against fragmentHost each time the
                // navigator invokes it.
                fragment.navigator = SelriLixNavigator(
                    navController,
                    loginNavigator(fragmentHost, fragment.parentFragmentManager, navController, parts),
                    parts.loginResponseHandler,
                ) { googleAuthLauncher.launchLoginWithResult(fragmentHost) }
            }
        }
    }

    /** What the e-mail form and the login-method screen share after a login. */
    private class LoginParts(
        val errorDialogFactory: AuthenticationErrorDialogFactory,
        val loginRequestProvider: LoginRequestProvider,
        val valueCompensationDialog: ValueCompensationDialog,
        val loginResponseHandler: LoginResponseHandler,
        val toastFactory: ToastFactory,
    )

    /**
     * Builds a fresh set on every call. context is the host activity, but EntryPointUrlFactory
     * gets only its application context. The same toastFactory and errorDialogFactory go into both
     * the response handler and the returned parts, so the navigator and the handler show errors
     * through one factory.
     */
    private fun loginParts(context: FragmentActivity): LoginParts {
        val toastFactory = ToastFactory(translator)
        /**
         * Error dialogs are made from three pieces: a dialog builder, a web-redirect click
         * listener factory fed with tracking, the entry-point URL factory and a URI helper, and a
         * display configuration whose texts come from the translator.
         */
        val errorDialogFactory = AuthenticationErrorDialogFactory(
            DialogBuilderFactory(),
            WebRedirectClickListenerFactory(
                AuthenticationTypeTrackingEventFactory(),
                EntryPointUrlFactory(promotionCodeProvider, context.applicationContext),
                IntentProvider(),
                trackingService,
                UriHelper(UriBuilderFactory()),
            ),
            AuthenticationErrorDialogDisplayConfigurationFactory(AuthenticationTypeErrorMessageFactory(), translator),
        )
        /**
         * Shared by the returned parts, where loginNavigator uses it as loginDirectionProvider,
         * and by the NavigationActionProvider below. The response handler's message actions
         * therefore come from the same provider.
         */
        val loginRequestProvider = LoginRequestProvider()
        /**
         * Gets its own DialogBuilderFactory, separate from the error dialog factory's.
         */
        val valueCompensationDialog = ValueCompensationDialog(translator, trackingService, DialogBuilderFactory())
        /**
         * Arguments are positional, so their order must follow newInstance's parameter list. A
         * swap between parameters of compatible types would still compile.
         */
        val loginResponseHandler = SyvaLioFactory.newInstance(
            errorDialogFactory,
            buildConfigWrapper,
            DeviceVerificationBlockedHandler(trackingService),
            LastEnteredUserNameStore(preferencesStore, LastUserNameKey()),
            LoginErrorTrackingEventMapper(),
            LoginRequestEmailExtractor(),
            HadoopLoginTracker(trackingService),
            surveyActivityIntentFactory,
            toastFactory,
            trackingService,
            valueCompensationDialog,
            SyvaLioActivityIntentFactory(),
            isSyvaLioEnabledUseCase,
            object : NavigationActionProvider {
                // Each call asks the shared loginRequestProvider anew for the NavDirections of
                // that message text.
                override fun createNavigationAction(message: String): NavDirections = loginRequestProvider.provideMessageRequest(message)
            },
        )
        /**
         * Callers that need only one part, such as the gender screen's error dialog factory, still
         * build the whole set.
         */
        return LoginParts(errorDialogFactory, loginRequestProvider, valueCompensationDialog, loginResponseHandler, toastFactory)
    }

    /**
     * Pass resultBundler when a fragment must read the value compensation answer, because the
     * prompter gets this bundler and the default is a new one no caller here holds. The error
     * displayer and the prompter are both built on context and use the set's toast and dialog
     * factories.
     */
    private fun loginNavigator(
        context: FragmentActivity,
        fragmentManager: FragmentManager,
        navController: NavController,
        parts: LoginParts,
        resultBundler: ValueCompensationResultBundler = ValueCompensationResultBundler(BundleProvider()),
    ) = LoginNavigator(
        context = context,
        loginDirectionProvider = parts.loginRequestProvider,
        fragmentManager = fragmentManager,
        navController = navController,
        loginCredentialsInfoDialogFragmentFactory = loginCredentialsInfoDialogFragmentFactory,
        buildConfigWrapper = buildConfigWrapper,
        webBrowserLauncher = webBrowserLauncher,
        navDirectionsProvider = DeviceVerificationRequestProvider(),
        toastFactory = parts.toastFactory,
        mainActivityIntentFactory = mainActivityIntentFactory,
        consentsActivityIntentFactory = ConsentsActivityStarter(),
        sharedLoginNavigator = LoginErrorDisplayer(context, parts.toastFactory, parts.errorDialogFactory, buildConfigWrapper),
        syvaLioActivityIntentFactory = SyvaLioActivityIntentFactory(),
        surveyEntryActivityIntentFactory = surveyActivityIntentFactory,
        valueCompensationDialogLauncher = ValueCompensationPrompter(context, fragmentManager, parts.valueCompensationDialog, resultBundler),
    )

    /**
     * Runs from LoginFragment.onAttach, before the fragment first touches its view model. The
     * factory, bundler and handler are therefore in place by then.
     */
    override fun inject(fragment: LoginFragment) {
        // requireActivity throws IllegalStateException when the fragment has no activity; after
        // super.onAttach it has one.
        val context = fragment.requireActivity()
        val parts = loginParts(context)
        val loginResponseHandler = parts.loginResponseHandler
        // Each Provider runs its lambda on every get. The validators, use case, formatter and
        // store wrapper are new each time, while preferencesStore, buildConfigWrapper,
        // hasUserConsentUseCase and loginResponseHandler come back as the same instances.
        LoginFragmentInjector.injectMailLoginListener(
            fragment,
            LoginViewModelFactory(
                DependencyBundleFactory.create(
                    Provider { EmailValidator() },
                    Provider { EmailLoginUseCase(oAuthTokenRepository) },
                    Provider { PasswordValidator() },
                    Provider { PasswordErrorFormatter(context.resources) },
                    Provider { preferencesStore },
                    Provider { buildConfigWrapper },
                    Provider { AuthenticationTypeStore(preferencesStore) },
                    Provider { hasUserConsentUseCase },
                    Provider { loginResponseHandler },
                )
            )
        )
        // One bundler goes to both the fragment and the navigator's value compensation prompter,
        // so LoginFragment's result listener uses the bundler the prompter was given.
        val resultBundler = ValueCompensationResultBundler(BundleProvider())
        LoginFragmentInjector.injectLoginNavigator(fragment, resultBundler)
        // findNavController needs the fragment inside a navigation host and throws
        // IllegalStateException otherwise.
        LoginFragmentInjector.injectMailLoginHandler(
            fragment,
            loginNavigator(context, fragment.parentFragmentManager, NavHostFragment.findNavController(fragment), parts, resultBundler),
        )
    }

    /**
     * The device verification after a login from a new device: the code is sent with e-mail and
     * password, and the answer goes through the same response handler as the e-mail login. No
     * tracking opt-in screen is in the tree, so its intent factory stays unset (the response
     * handler never asks for it).
     */
    override fun inject(fragment: DeviceVerificationFragment) {
        val context = fragment.requireActivity()
        // The view model factory here is a MetricUtils over the token repository.
        fragment.viewModelFactory = MetricUtils(oAuthTokenRepository)
        fragment.analyticsHelper = AnalyticsHelper()
        fragment.keyboardUtils = KeyboardUtils()
        // login.LoginResponseHandler is a different type from loginhandler.LoginResponseHandler.
        // It wraps the latter from a new parts set and adds the consent check and the main,
        // consents, survey and SyvaLio activity intent factories.
        fragment.loginResponseHandler = login.LoginResponseHandler(
            loginParts(context).loginResponseHandler,
            hasUserConsentUseCase,
            mainActivityIntentFactory,
            ConsentsActivityStarter(),
            surveyActivityIntentFactory,
            SyvaLioActivityIntentFactory(),
        )
    }

    /** The blocked dialog counts the blocked time down on the primary dispatcher. */
    override fun inject(fragment: DeviceVerificationBlockedDialogFragment) {
        // The factory is asked for one view model per blocked time. Each view model gets its own
        // CoroutineTimer and text mapper, so two dialogs never share a countdown.
        fragment.viewModelFactory = DeviceVerificationBlockedViewModelFactory(object : DeviceVerificationBlockedDialogViewModelFactory {
            override fun createViewModel(blockedTime: Long) =
                DeviceVerificationBlockedDialogViewModelImpl(blockedTime, CoroutineTimer(), MillisecondsToTimerTextMapper(), paletteProvider)
        })
    }

    /** The sensitive-data dialog leads to the customer service's page in the browser. */
    override fun inject(fragment: SensitiveDataUsageDeniedDialogFragment) {
        // The translator goes both into the customer service intent factory and into the view
        // model factory itself.
        fragment.viewModelFactory = SensitiveDataUsageDeniedViewModelFactory(
            CustomerServiceIntentFactory(translator, UriParseWrapper(), WebBrowserIntentFactory()),
            translator,
        )
        fragment.dlsAlertDialogBuilderProvider = DlsAlertDialogBuilderProvider()
    }

    /**
     * The device verification's help: whether a code may be resent follows the block the server
     * last asked for; the help center's address is a translation.
     */
    override fun inject(fragment: de.bravivan.messenger.app.login.deviceverification.help.DeviceVerificationHelpDialogFragment) {
        // A view model is made per e-mail address. deviceVerificationBlockedRepository is the
        // constructor's instance, the same one the resend confirmation's use case gets, so both
        // dialogs work with one repository.
        fragment.viewModelFactory = object : deviceverification2.DeviceVerificationHelpViewModelFactory {
            override fun create(email: String) = deviceverification2.DeviceVerificationHelpDialogViewModelImpl(
                email, deviceVerificationBlockedRepository, trackingService, translator,
            )
        }
        fragment.navigator = verificationhelp.DeviceVerificationHelpNavigator(webBrowserLauncher)
    }

    /** The resend confirmation asks the server for a new code; a block it answers with disables resending. */
    override fun inject(fragment: de.bravivan.messenger.app.login.deviceverification.help.renew.DeviceVerificationResendCodeConfirmationDialogFragment) {
        // Built from the inside out: the API, then RenewVerificationCodeRepository2 around it,
        // then RenewVerificationCodeRepositoryImpl adding the result mapper. The use case combines
        // that with the blocked repository and tracking.
        fragment.renewVerificationCodeUseCase = de.bravivan.authentication.dialog.resend.domain.usecase.RenewVerificationCodeUseCase(
            deviceVerificationBlockedRepository,
            app.verification.RenewVerificationCodeRepositoryImpl(
                auth.verification.resend.RenewVerificationCodeRepository2(renewVerificationCodeApi),
                app.verification.RenewVerificationCodeResultMapper(),
            ),
            trackingService,
        )
    }

    /** The one-step gender choice of the registration; its errors show in the login's error dialog. */
    override fun inject(fragment: de.bravivan.messenger.app.login.registration.gender.RegistrationGenderFragment) {
        fragment.dlsAlertDialogBuilderProvider = DlsAlertDialogBuilderProvider()
        fragment.loginAnimationFactory = animation.LoginAnimationFactory()
        fragment.registrationGenderNavigator = de.bravivan.messenger.app.login.registration.gender.RegistrationGenderNavigator()
        // The assisted factory turns its single argument into a new RegistrationGenderViewModel
        // each time it is called.
        fragment.viewModelAssistedFactory = registration.RegistrationGenderViewModelAssistedFactory {
            de.bravivan.messenger.app.login.registration.gender.RegistrationGenderViewModel(it)
        }
        // requireActivity needs the fragment attached. The error dialog factory is a new one,
        // built the same way as the e-mail login's.
        fragment.authenticationErrorDialogFactory = loginParts(fragment.requireActivity()).errorDialogFactory
        fragment.translator = translator
    }

    /** The older start screen's view model; its component gives it the rest. */
    override fun inject(fragment: de.bravivan.messenger.app.login.ZentevanFragment) {
        fragment.zentevanViewModelFactory = Pd.ZentevanViewModelFactory(trackingService)
    }

    /** The "use the other app" dialog: its view model over the server's message, and the way to Google Play. */
    override val binderFactory = object : SydeVelDialogBinder.Factory {
        // A binder is made per dialog fragment. The intent handler is tied to create's
        // dialogFragment, while bind fills the fields of the SydeVelDialogFragment it receives.
        override fun create(dialogFragment: DialogFragment) = object : SydeVelDialogBinder() {
            override fun bind(dialog: SydeVelDialogFragment) {
                // Each message gets its own DefaultSydeVelViewModel, which tracks through
                // trackEventUseCase.
                dialog.viewModelFactory = SydeVelViewModelFactory { message -> DefaultSydeVelViewModel(message, trackEventUseCase) }
                // intent.IntentProvider here is a different class from the imported
                // intents.IntentProvider used by the error dialogs.
                dialog.navigationHandler = SydeVelModule().createTranslatedIntentHandler(
                    translator, intent.IntentProvider(), UriHelper(UriBuilderFactory()), dialogFragment,
                )
            }
        }
    }
}
