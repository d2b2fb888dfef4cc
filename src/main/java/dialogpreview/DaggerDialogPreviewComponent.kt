/*
 * Wires every dependency of the dialog preview fragment by hand. The builder collects the
 * application component and a fragment manager, and [inject] then fills the fragment's fields.
 * Services that live in the app, such as the translator, the tracking service and the
 * repositories, are read from the application component and its two dependency groups. Most dialog
 * factories and launchers are constructed new on every inject call, and nothing is cached, so two
 * inject calls produce two sets of factories. Small helpers such as DialogBuilderFactory are
 * created separately for each consumer.
 */
package dialogpreview

import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import app.adjust.AdjustModule
import app.authentication.AuthenticationErrorDialogDisplayConfigurationFactory
import app.authentication.AuthenticationErrorDialogFactory
import app.authentication.AuthenticationTypeErrorMessageFactory
import app.authentication.AuthenticationTypeTrackingEventFactory
import app.authentication.EntryPointUrlFactory
import app.authentication.ValueCompensationDialog
import app.authentication.WebRedirectClickListenerFactory
import app.purchase.wiring.PurchaseDialogFactoryModule
import app.tracking.adjust.AdjustAttributionProviderImpl
import app.tracking.adjust.AdjustPromotionCodeProvider
import appupdate.AppUpdateDialogFragmentFactory
import belteria.BelteRiaManager
import belteria.QualityDialog
import bundle.BundleProvider
import compose.dialog.DialogBuilderFactory
import contacts.PushDialogFactory
import customdialog.CustomDialogBuilderProvider
import de.bravivan.preview.DialogPreviewFragment
import de.bravivan.user.domain.GetMyUserUseCaseImpl
import dialog.DlsAlertDialogBuilderProvider
import discount.DiscountDialog
import discount.DiscountDialogFactory
import dorsano.BaseDorsaNoDialogFactory
import downtime.DowntimeAlertActivityIntentFactory
import editprofile.EditProfileApprovalDialogFactory
import errordialog.DeviceVerificationErrorDialogFactory
import icebreaker.IcebreakerErrorDialogFactory
import imagesource.MissingCameraPermissionDialogFactory
import intents.IntentProvider
import ls.ApplicationScopeComponent
import ls.PendingBindings
import match.MatchDialogFactory
import messaging.quality.error.MessageErrorMapperImpl
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import notification.dialog.NotificationPermissionDialogFactory
import onboarding.Onboarding
import onboardingcommunication.OnboardingCommunicationSendMessageViewController
import profileelements.ProfileElementValueSubmissionErrorDialogFactory
import questionnaire.QuestionnaireMenuNavigator
import rating.RatingDebugContract
import searchsettings.BaseSearchSettingsDialogFactory
import session.SessionDialogFactory
import videocall.AppVideoCallConfiguration
import videocall.FragmentDialogLauncher
import videocall.Gender
import yourchoice.YourChoiceLayerDialogLauncher

/**
 * Injects the dialog preview gallery, in the style of a generated component: the dialogs'
 * factories are created here, what they share with the app comes from the application graph.
 */
class DaggerDialogPreviewComponent private constructor(
    private val coreComponent: ApplicationScopeComponent,
    private val fragmentManager: FragmentManager,
) {
    /**
     * The shared services are read once at the top, so every factory below that takes the
     * translator or the tracking service gets the same instance within this call.
     */
    fun inject(fragment: DialogPreviewFragment) {
        val searchSettings = coreComponent.searchSettingsDependencies()
        val loginAndRegistration = coreComponent.loginAndRegistrationDependencies()
        val translator = coreComponent.translator()
        val trackingService = searchSettings.trackingService()
        // Used only by the entry point URL factory of the authentication error dialog below; it
        // wraps an attribution provider built from the Adjust instance and the palette provider.
        val promotionCodeProvider = AdjustPromotionCodeProvider(
            AdjustAttributionProviderImpl(AdjustModule.provideAdjustInstance(), loginAndRegistration.paletteProvider())
        )
        fragment.pushDialogFactory = PushDialogFactory()
        fragment.sessionDialogFactory = SessionDialogFactory()
        fragment.isUserPremiumMemberUseCase = searchSettings.isUserPremiumMemberUseCase()
        // Built here around the user repository that the application component hands out.
        fragment.getMyUserUseCase = GetMyUserUseCaseImpl(coreComponent.myUserRepository())
        // A plain FragmentFactory, which creates fragments through their no-argument constructors.
        fragment.fragmentFactory = FragmentFactory()
        fragment.countryRepository = searchSettings.countryRepository()
        fragment.onboardingCommunicationSendMessageViewController = OnboardingCommunicationSendMessageViewController()
        fragment.editProfileApprovalDialogFactory = EditProfileApprovalDialogFactory()
        fragment.translator = translator
        fragment.matchDialogFactory = MatchDialogFactory()
        // Comes from the purchase module's provider method, called directly with the translator
        // and a new dialog builder factory.
        fragment.purchaseAcknowledgementErrorDialogFactory =
            PurchaseDialogFactoryModule.provideAcknowledgementErrorDialogFactory(translator, DialogBuilderFactory())
        fragment.questionnaireMenuNavigator = QuestionnaireMenuNavigator(loginAndRegistration.questionnaireActivityIntentFactory())
        fragment.videoCallPreview = FragmentDialogLauncher()
        fragment.deviceVerificationErrorDialogFactory = DeviceVerificationErrorDialogFactory()
        fragment.baseDorsaNoDialogFactory = BaseDorsaNoDialogFactory()
        // Has the deepest chain. Its redirect click listener factory combines tracking event
        // creation, the entry point URL, intents, the tracking service and URI building. Its
        // display configuration combines the error message factory with the translator.
        fragment.authenticationErrorDialogFactory = AuthenticationErrorDialogFactory(
            DialogBuilderFactory(),
            WebRedirectClickListenerFactory(
                AuthenticationTypeTrackingEventFactory(),
                EntryPointUrlFactory(promotionCodeProvider, loginAndRegistration.context()),
                IntentProvider(),
                trackingService,
                UriHelper(UriBuilderFactory()),
            ),
            AuthenticationErrorDialogDisplayConfigurationFactory(AuthenticationTypeErrorMessageFactory(), translator),
        )
        fragment.baseSearchSettingsDialogFactory = BaseSearchSettingsDialogFactory()
        // The value compensation dialog is assigned to the handler field for unconfirmed value
        // compensation login responses and gets its own dialog builder factory.
        fragment.unconfirmedValueCompensationLoginResponseHandler = ValueCompensationDialog(translator, trackingService, DialogBuilderFactory())
        fragment.dlsAlertDialogBuilderProvider = DlsAlertDialogBuilderProvider()
        fragment.customDialogBuilderProvider = CustomDialogBuilderProvider()
        fragment.profileElementValueSubmissionErrorDialogFactory = ProfileElementValueSubmissionErrorDialogFactory()
        fragment.icebreakerErrorDialogFactory = IcebreakerErrorDialogFactory()
        fragment.missingCameraPermissionDialogFactory = MissingCameraPermissionDialogFactory()
        fragment.forceUpdateManager = loginAndRegistration.forceUpdateManager()
        fragment.notificationPermissionDialogFactory = NotificationPermissionDialogFactory()
        fragment.ratingDebugContract = RatingDebugContract()
        fragment.appUpdateDialogFragmentFactory = AppUpdateDialogFragmentFactory()
        fragment.searchOptionsRepository = searchSettings.searchOptionsRepository()
        fragment.yourChoiceLayerFlow = YourChoiceLayerDialogLauncher()
        fragment.discountDialog = DiscountDialog()
        fragment.eventEngine = searchSettings.eventEngine()
        fragment.downtimeAlertActivityIntentFactory = DowntimeAlertActivityIntentFactory()
        fragment.discountDialogFactory = DiscountDialogFactory()
        // Taken from PendingBindings, not from the application component or a constructor.
        fragment.matchRequestOnboardingManager = PendingBindings.matchRequestOnboardingManager()
        fragment.belteRiaManager = BelteRiaManager(QualityDialog(MessageErrorMapperImpl(), BundleProvider()))
        fragment.onboarding = Onboarding()
        fragment.appVideoCallConfiguration = AppVideoCallConfiguration(AppVideoCallConfiguration.DatingRules(Gender.IGNORED_ANY_BUT_GENDER))
    }

    /**
     * The only way to make the component. Both setters return the builder, so calls chain, and
     * either setter can be called again before build to replace its value.
     */
    class Builder internal constructor() {
        private var coreComponent: ApplicationScopeComponent? = null
        private var fragmentManager: FragmentManager? = null

        fun coreComponent(coreComponent: ApplicationScopeComponent) = apply { this.coreComponent = coreComponent }

        fun fragmentManager(fragmentManager: FragmentManager) = apply { this.fragmentManager = fragmentManager }

        /**
         * Throws IllegalStateException naming the missing value if either setter was skipped; for
         * example, builder().coreComponent(c).build() fails with "fragmentManager must be set".
         */
        fun build() = DaggerDialogPreviewComponent(
            checkNotNull(coreComponent) { "coreComponent must be set" },
            checkNotNull(fragmentManager) { "fragmentManager must be set" },
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
