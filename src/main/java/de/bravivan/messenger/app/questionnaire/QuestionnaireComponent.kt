/*
 * Wires the questionnaire activity by hand: callers hold the interface, and the implementation,
 * given every shared service through its constructor, sets the activity's fields in one inject
 * call. The view-model factory receives providers rather than instances. The web view client
 * factory and network status provider are built new. The menu navigator gets a navigation
 * controller of its own, whose graph holds the step to photo upload. inject has to run before the
 * activity reads any of these fields, since nothing else here assigns them.
 */
package de.bravivan.messenger.app.questionnaire

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NoOpNavigator
import app.auth.session.AuthHeadersProvider
import app.data.CrashLogger
import app.di.context.OAuthLoginResolver
import app.dispatch.PaletteProvider
import app.legaldocument.LegalDocumentOpener
import app.network.NameProvider
import app.tracking2.TrackingService
import auth.token.AuthTokenStore
import browser.WebBrowserLauncher
import compose.dialog.DialogBuilderFactory
import javax.inject.Provider
import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetUserHasPhotosUseCase
import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase
import de.bravivan.dorsano.contract.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCase
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireEventTrackingHelper
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import network.NetworkStatusProvider
import questionnaire.QuestionnaireViewModelFactory
import questionnaire.navigation.MainActivityIntentFactory
import questionnaire.navigation.QuestionnaireNavigationHandler
import questionnairecore.QuestionnaireWebViewClientFactory
import reauthentication.QuestionnaireReauthenticatorImpl
import res.R

/**
 * Injects the questionnaire screen.
 */
interface QuestionnaireComponent {
    /**
     * Sets fields on the given activity instance only, so an activity the system recreates is a
     * new instance and needs its own call.
     */
    fun inject(activity: QuestionnaireActivity)
}

/**
 * The questionnaire screen's component in generated style: the view model over the web survey's
 * address and login headers, the navigation handler bound to the activity (its routes: the
 * photo-upload step).
 */
class QuestionnaireComponentImpl(
    private val translator: Translator,
    private val initializeBaseSettings: InitializeBaseSettingsUseCase,
    private val trackEvent: TrackEventUseCase,
    private val authHeadersProvider: AuthHeadersProvider,
    private val paletteProvider: PaletteProvider,
    private val setShouldShowBadgeOnMyProfileMenu: SetShouldShowBadgeOnMyProfileMenuUseCase,
    private val getUserHasPhotos: GetUserHasPhotosUseCase,
    private val fraudDetectionManager: AuthTokenStore,
    private val baseUrlProvider: NameProvider,
    private val shouldReAuthenticate: ShouldReAuthenticateUseCase,
    private val adjustEventIdProvider: AdjustEventIdProvider,
    private val isSubscriptionCancellationAvailable: IsSubscriptionCancellationAvailableUseCase,
    private val oAuthLoginResolver: OAuthLoginResolver,
    private val crashLogger: CrashLogger,
    private val trackingService: TrackingService,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val logoutService: LogoutService,
    private val legalDocumentOpener: LegalDocumentOpener,
    private val webBrowserLauncher: WebBrowserLauncher,
) : QuestionnaireComponent {

    override fun inject(activity: QuestionnaireActivity) {
        activity.translations = translator
        // Arguments are positional and must stay in the order the factory's create expects.
        // Providers that return constructor fields hand out the same object on every get. The
        // three that construct QuestionnaireEventTrackingHelper, QuestionnaireReauthenticatorImpl
        // and UriHelper build a new one on each get. The same trackEvent reaches the view model
        // both directly and inside the tracking helper.
        activity.viewModelFactory = QuestionnaireViewModelFactory.create(
            Provider { initializeBaseSettings },
            Provider { QuestionnaireEventTrackingHelper(trackEvent) },
            Provider { QuestionnaireReauthenticatorImpl(oAuthLoginResolver, crashLogger, trackingService, paletteProvider) },
            Provider { UriHelper(UriBuilderFactory()) },
            Provider { authHeadersProvider },
            Provider { trackEvent },
            Provider { paletteProvider },
            Provider { setShouldShowBadgeOnMyProfileMenu },
            Provider { getUserHasPhotos },
            Provider { fraudDetectionManager },
            Provider { baseUrlProvider },
            Provider { shouldReAuthenticate },
            Provider { adjustEventIdProvider },
            Provider { isSubscriptionCancellationAvailable },
        )
        activity.questionnaireWebViewClientFactory = QuestionnaireWebViewClientFactory()
        // Built around the activity itself, so it belongs to that instance and a later inject
        // replaces it.
        activity.networkStatusProvider = NetworkStatusProvider(activity)
        // Gets a new DialogBuilderFactory and navigation controller on every inject, plus the
        // activity, so its activity-bound parts are rebuilt with each injection.
        activity.questionnaireMenuNavigator = QuestionnaireNavigationHandler(
            mainActivityIntentFactory,
            translator,
            logoutService,
            DialogBuilderFactory(),
            legalDocumentOpener,
            webBrowserLauncher,
            activity,
            NavController(activity).apply {
                navigatorProvider.addNavigator(NoOpNavigator())
                graph = navInflater.inflate(R.navigation.questionnaire_graph)
            },
            object : questionnaire.navigation.NavActionProvider {
                // Returns a new directions object for the same action on each call; navigating
                // with an action id that questionnaire_graph lacks throws.
                override fun getNavAction() = ActionOnlyNavDirections(R.id.action_questionnaire_to_photo_upload)
            },
        )
    }
}
