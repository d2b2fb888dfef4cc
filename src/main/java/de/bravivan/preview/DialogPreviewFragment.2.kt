package de.bravivan.preview

import contacts.PushDialogFactory
import contacts.RemoveContactDialogFragment
import fragments.FragmentFactory
import androidx.core.os.bundleOf
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.parship.android.R
import de.bravivan.auth.model.LoginRequest
import de.bravivan.auth.model.LoginResponse
import de.bravivan.contract.belteria.model.BelteRiaError
import de.bravivan.contract.paywall.model.YourChoiceLayerFlowParams
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.elementvalues.data.model.ProfileElementId
import de.bravivan.messenger.app.login.deviceverification.blocked.DeviceVerificationBlockedDialogFragment
import de.bravivan.messenger.app.login.deviceverification.help.DeviceVerificationHelpDialogFragment
import de.bravivan.messenger.app.login.deviceverification.help.renew.DeviceVerificationResendCodeConfirmationDialogFragment
import de.bravivan.messenger.app.profile.data.model.ProfileElement
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.photoupload.domain.model.Photo
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import login.UnconfirmedValueCompensationLoginResponseHandler
import databinding.FragmentDialogPreviewBinding
import photos.DeleteUserPhotoDialog
import photos.PhotoSelectionCallbacks
import java.util.Date
import javax.inject.Inject
import profileelements.ProfileElementValueSubmissionErrorDialogFactory
import injection.ComponentProvider
import dialogpreview.DaggerDialogPreviewComponent
import editprofile.EditProfileApprovalDialogFactory
import onboardingcommunication.OnboardingCommunicationSendMessageViewController
import de.bravivan.contract.translation.domain.Translator
import reporting.ErrorReporter
import logging.Logger
import headline.HeadlineDialog
import customdialog.CustomDialogBuilderProvider
import discountdialog.DiscountDialogBuilder
import discount.DiscountDialog
import discount.DiscountDialogFactory
import dorsano.BaseDorsaNoDialogFactory
import events.EventEngine
import icebreaker.IcebreakerErrorDialogFactory
import videocall.FragmentDialogLauncher
import matchrequest.MatchRequestOnboardingManager
import belteria.BelteRiaManager
import purchase.PurchaseAcknowledgementErrorDialogFactory
import imagesource.MissingCameraPermissionDialogFactory
import dls.DlsAlertDialogBuilderProvider
import forceupdate.ForceUpdateManager
import authentication.AuthenticationErrorDialogFactory
import appupdate.AppUpdateDialogFragmentFactory
import deviceverification.DeviceVerificationErrorDialogFactory
import questionnaire.QuestionnaireMenuNavigator
import match.MatchDialogFactory
import rating.RatingDebugContract
import notification.NotificationPermissionDialogFactory
import session.SessionDialogFactory
import searchsettings.BaseSearchSettingsDialogFactory
import yourchoice.YourChoiceLayerFlow
import onboarding.Onboarding
import country.CountryRepository
import downtime.DowntimeAlertActivityIntentFactory
import errors.ErrorDialogFragment
import errors.InfoDialogFragment
import profiledesign.ProfileDesignPreviewFragment
import partner.PartnerChiffre
import errorbuilder.ErrorDialogBuilder
import errorcallbacks.ErrorWithCallbacksDialogBuilder
import noop.NoOpDialogBuilder
import notification.FeedbackDialogBuilder
import icebreaker.IceBreakerDialogBuilder
import region.RegionSelectDialog
import regiondialog.ProfileRegionDialogBuilder
import de.bravivan.searchsettings.country.view.CountryListAdapter
import sydevel.SydeVelDialog
import rememberme.RememberMeHintDialog
import videocallrestricted.VideocallRestrictedDialog
import consent.FirstNameAndClearPhotoConsentDialog
import imagesource.ChooseImageSourceDialog

/**
 * Debug screen with one button per dialog; each handler builds the dialog from fixed sample data
 * so it can be inspected without reaching it through the real flow.
 */
class DialogPreviewFragment : Fragment(), PhotoSelectionCallbacks {

    // Dialogs that need a logged-in session may fail here; show a hint instead of crashing.
    private fun runGuarded(action: () -> Unit) {
        // Only Exception is caught, so an Error still crashes; a failure is logged at debug level
        // and shown as a short toast instead.
        try {
            action()
        } catch (e: Exception) {
            showToast("Dialog couldn't be displayed. Are you logged in within the main app?")
            Logger.tag("DialogPreview").d(e)
        }
    }

    /**
     * PhotoSelectionCallbacks is required because DeleteUserPhotoDialog reports back through it;
     * the preview has no photo to act on, so both callbacks only report.
     */
    override fun onPhotoSelected(photo: Photo) {
        ErrorReporter.report()
    }

    override fun onErrorMessage(errorMessage: String, errorCode: Int) {
        ErrorReporter.report()
    }


    @Inject
    protected lateinit var pushDialogFactory: PushDialogFactory

    @Inject
    protected lateinit var sessionDialogFactory: SessionDialogFactory

    @Inject
    protected lateinit var isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase

    @Inject
    protected lateinit var getMyUserUseCase: GetMyUserUseCase

    @Inject
    protected lateinit var fragmentFactory: FragmentFactory

    @Inject
    protected lateinit var countryRepository: CountryRepository

    /**
     * Dialogs shown through childFragmentManager belong to this fragment and are dropped with it;
     * the offline and info dialogs below use the activity's manager instead.
     */
    private fun showSydeVelDialog() {
        SydeVelDialog().show(childFragmentManager, "SydeVelDialog")
    }

    private fun showChooseImageSourceDialog() {
        ChooseImageSourceDialog().show(childFragmentManager, "ChooseImageSourceDialog")
    }

    private fun showDeleteUserPhotoDialog() {
        // A default Photo and an empty list are enough for the dialog to render; nothing is
        // deleted because onPhotoSelected only reports.
        val photo = Photo()
        DeleteUserPhotoDialog.newInstance(photo, emptyList()).apply {
            setCallbacks(this@DialogPreviewFragment)
            show(childFragmentManager, "DeleteUserPhotoDialog")
        }
    }

    private fun showDeviceVerificationBlockedDialog() {
        DeviceVerificationBlockedDialogFragment().apply {
            arguments = Bundle().apply {
                // The blocked time is passed as a Long under "blockedTime"; it must be putLong,
                // since a different Bundle type under that key reads back as the default.
                putLong("blockedTime", 6000)
            }}.show(childFragmentManager, "DeviceVerificationBlocked")
    }

    private fun showDeviceVerificationResendCodeDialog() {
        DeviceVerificationResendCodeConfirmationDialogFragment().apply {
            // The dialog reads "emailAddress" from its arguments; the value is sample text only.
            arguments = bundleOf("emailAddress" to "preview@mail.example")
        }.show(childFragmentManager, "DeviceVerificationResendCode")
    }

    private fun showDiscountDialog(type: OfferType) {
        val expireDate = createExpiryDate()
        // -15F with "%" gives a 15 % discount shown as expiring two days from now.
        val discountInfo = DiscountInfo(type, -15F, "%", expireDate, "dialogPreviewFragment",
            discountProductDescription = "auf ausgewählte Mitgliedschaften in den ersten drei Monaten")
        // The !! throws if the factory returns no model for this offer and type; runGuarded turns
        // that into the toast.
        val dialogModel = discountDialogFactory.createDiscountDialogModel(PaywallOffer.ShowRoom(ProductOffer.ShowRoom("Preisvorteil", discountInfo, null)), type)!!

        // The tag combines the offer type with the screen, e.g. "DIRECT_dialogPreviewFragment", so
        // begin and end events pair up; endEvent runs right after show returns, not when the
        // dialog is dismissed.
        val tag = "${type.name}_dialogPreviewFragment"
        eventEngine.beginEvent(tag)
        discountDialog.show(dialogModel, requireContext())
        eventEngine.endEvent(tag)
    }

    private fun showFirstNameAndClearPhotoConsentDialog() {
        FirstNameAndClearPhotoConsentDialog().show(childFragmentManager, "FirstNameAndClearPhotoConsentDialog")
    }

    private fun showSpecialOfferDialog(type: OfferType) {
        // Same flow as the discount dialog but with a HybridV2 banner offer; the !! on the next
        // use throws if no model is produced.
        val dialogModel = discountDialogFactory.createDiscountDialogModel(createBannerOffer(), type = type)

        val tag = "${type.name}_special_offer"
        eventEngine.beginEvent(tag)
        discountDialog.show(dialogModel!!, requireContext())
        eventEngine.endEvent(tag)
    }

    private fun showMissingCameraPermissionDialog() = missingCameraPermissionDialogFactory.create(requireContext()).show()

    /**
     * first() throws NoSuchElementException if the country list is empty, and .value is read once
     * without waiting for data; both cases fall back to the guarded toast.
     */
    private fun showRegionSelectDialog() = RegionSelectDialog.newInstance(countryRepository.countries().value.first()).show(childFragmentManager, "RegionSelectDialog")

    private fun showRememberMeHintDialog() = RememberMeHintDialog().show(childFragmentManager, "RememberMeHintDialog")

    private fun showRemoveContactDialog()
        = RemoveContactDialogFragment().apply {
            // The dialog reads the contact to remove from the "chiffre" argument.
            arguments = bundleOf("chiffre" to "chiffreToDelete")
    }.show(childFragmentManager, "RemoveContactDialog")

    /**
     * A null activity, once the fragment is detached, is passed straight through to makeText.
     */
    private fun showToast(message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    private fun showRatingDialog() = ratingDebugContract.showRatingDialog(childFragmentManager)

    private fun showVideocallRestrictedDialog()
        = VideocallRestrictedDialog().show(childFragmentManager, "VideocallRestrcitedDialog")

    /**
     * Downtime alerts are separate activities, so they are started with an intent rather than
     * shown as dialogs.
     */
    private fun openDowntimeAlert(downtimeType: DowntimeType) {
        startActivity(downtimeAlertActivityIntentFactory.create(requireContext(), downtimeType))
    }

    // Two days from now.
    private fun createExpiryDate() = Date(System.currentTimeMillis() + 172800000L)

    private fun createBannerOffer(): PaywallOffer {
        val offerType = OfferType.DIRECT
        // The expiry is "now", so the offer is already at its end when shown.
        val expireDate = Date()
        val dialogText = DialogText("Prefix", "Dialog Text", "postfix",
            "Additional Text", 120)
        val discountInfo = PremiumDiscountInfo(10F, "EUR", offerType, "signature", expireDate,
            "Hint Text", null, dialogText, null)
        return PaywallOffer.HybridV2(ProductOffer.HybridV2("Banner Text", discountInfo, null))
    }

    /**
     * Builds a login failure for an email/password request with the given HTTP status; callers
     * pass 429 and 403 to preview the two variants.
     */
    private fun createAuthenticationErrorDialog(statusCode: Int): Dialog =
        authenticationErrorDialogFactory.createLoginErrorDialog(
                requireView().context,
                de.bravivan.auth.model.LoginResponse.Error(de.bravivan.auth.model.LoginRequest.WithEmailAndPassword(true, "account@mail.example", "PASSWORD_PLACEHOLDER"), statusCode, ApiError(), ""))

    /**
     * Empty holder, instantiated once per fragment below.
     */
    inner class GuidanceCallbackHolder

    private val callbacks = GuidanceCallbackHolder()

    @Inject
    protected lateinit var onboardingCommunicationSendMessageViewController: OnboardingCommunicationSendMessageViewController

    @Inject
    lateinit var editProfileApprovalDialogFactory: EditProfileApprovalDialogFactory

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var matchDialogFactory: MatchDialogFactory

    @Inject
    lateinit var purchaseAcknowledgementErrorDialogFactory: PurchaseAcknowledgementErrorDialogFactory

    @Inject
    lateinit var questionnaireMenuNavigator: QuestionnaireMenuNavigator

    @Inject
    lateinit var videoCallPreview: FragmentDialogLauncher

    @Inject
    protected lateinit var deviceVerificationErrorDialogFactory: DeviceVerificationErrorDialogFactory

    @Inject
    lateinit var baseDorsaNoDialogFactory: BaseDorsaNoDialogFactory

    @Inject
    protected lateinit var authenticationErrorDialogFactory: AuthenticationErrorDialogFactory

    @Inject
    protected lateinit var baseSearchSettingsDialogFactory: BaseSearchSettingsDialogFactory

    @Inject
    lateinit var unconfirmedValueCompensationLoginResponseHandler: UnconfirmedValueCompensationLoginResponseHandler

    @Inject
    lateinit var dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider

    @Inject
    lateinit var customDialogBuilderProvider: CustomDialogBuilderProvider

    @Inject
    lateinit var profileElementValueSubmissionErrorDialogFactory: ProfileElementValueSubmissionErrorDialogFactory

    @Inject
    lateinit var icebreakerErrorDialogFactory: IcebreakerErrorDialogFactory

    @Inject
    lateinit var missingCameraPermissionDialogFactory: MissingCameraPermissionDialogFactory

    @Inject
    lateinit var forceUpdateManager: ForceUpdateManager

    @Inject
    lateinit var notificationPermissionDialogFactory: NotificationPermissionDialogFactory

    @Inject
    lateinit var ratingDebugContract: RatingDebugContract

    @Inject
    lateinit var appUpdateDialogFragmentFactory: AppUpdateDialogFragmentFactory

    @Inject
    protected lateinit var searchOptionsRepository: SearchOptionsRepository

    @Inject
    lateinit var yourChoiceLayerFlow: YourChoiceLayerFlow

    @Inject
    protected lateinit var discountDialog: DiscountDialog

    @Inject
    protected lateinit var eventEngine: EventEngine

    @Inject
    lateinit var downtimeAlertActivityIntentFactory: DowntimeAlertActivityIntentFactory

    @Inject
    protected lateinit var discountDialogFactory: DiscountDialogFactory

    @Inject
    lateinit var matchRequestOnboardingManager: MatchRequestOnboardingManager

    @Inject
    lateinit var belteRiaManager: BelteRiaManager

    /**
     * Nullable so the view hierarchy is not held after onDestroyView; it is only valid between
     * onCreateView and onDestroyView.
     */
    private var binding: FragmentDialogPreviewBinding? = null

    @Inject
    protected lateinit var onboarding: Onboarding

    /**
     * Injection must run before any button can be pressed, so it happens in onAttach, before the
     * view exists; the component gets childFragmentManager so injected helpers show dialogs on
     * this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerDialogPreviewComponent.builder()
            .coreComponent(ComponentProvider.provide(context))
            .fragmentManager(childFragmentManager)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val localBinding = FragmentDialogPreviewBinding.inflate(inflater, container, false)
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the views while the fragment itself may live on in
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the binding is null no listeners are set; super.onViewCreated still runs after the
        // block.
        binding?.apply {
            showContextDialogButton.setOnClickListener { runGuarded { ShowContextDialog(this@DialogPreviewFragment) } }
            showIdentifiedDialogButton.setOnClickListener { runGuarded { ShowIdentifiedDialog(this@DialogPreviewFragment) } }
            showSettingsPreviewActionButton.setOnClickListener { runGuarded { ShowSettingsPreviewAction(this@DialogPreviewFragment) } }
            showTertiaryDialogButton.setOnClickListener { runGuarded { ShowTertiaryDialog(this@DialogPreviewFragment) } }
            showQuaternaryDialogButton.setOnClickListener { runGuarded { ShowQuaternaryDialog(this@DialogPreviewFragment) } }
            showSettingsActionButton.setOnClickListener { runGuarded { ShowSettingsAction(this@DialogPreviewFragment) } }
            showPreviewSettingsActionButton.setOnClickListener { runGuarded { ShowPreviewSettingsAction(this@DialogPreviewFragment) } }
            showOptionsDialogButton.setOnClickListener { runGuarded { ShowOptionsDialog(this@DialogPreviewFragment) } }
            showSecondaryDialogButton.setOnClickListener { runGuarded { ShowSecondaryDialog(this@DialogPreviewFragment) } }
            showBlockingDialogButton.setOnClickListener { runGuarded { ShowBlockingDialog(this@DialogPreviewFragment) } }
            showUserDialogButton.setOnClickListener { runGuarded { ShowUserDialog(this@DialogPreviewFragment) } }
            discountDialogButton.setOnClickListener { runGuarded { showDiscountDialog(OfferType.DIRECT) } }
            selectWelcomeBackOfferButton.setOnClickListener { runGuarded { SelectWelcomeBackOffer(this@DialogPreviewFragment) } }
            selectIapDiscountOfferButton.setOnClickListener { runGuarded { SelectIapDiscountOffer(this@DialogPreviewFragment) } }
            sydeVelDialogButton.setOnClickListener { runGuarded { showSydeVelDialog() } }
            chooseImageSourceDialogButton.setOnClickListener { runGuarded { showChooseImageSourceDialog() } }
            deleteUserPhotoDialogButton.setOnClickListener { runGuarded { showDeleteUserPhotoDialog() } }
            deviceVerificationBlockedDialogButton.setOnClickListener { runGuarded { showDeviceVerificationBlockedDialog() } }
            deviceVerificationResendCodeDialogButton.setOnClickListener { runGuarded { showDeviceVerificationResendCodeDialog() } }
            firstNameAndClearPhotoConsentDialogButton.setOnClickListener { runGuarded { showFirstNameAndClearPhotoConsentDialog() } }
            specialOfferDialogButton.setOnClickListener { runGuarded { showSpecialOfferDialog(OfferType.DIRECT) } }
            missingCameraPermissionDialogButton.setOnClickListener { runGuarded { showMissingCameraPermissionDialog() } }
            regionSelectDialogButton.setOnClickListener { runGuarded { showRegionSelectDialog() } }
            rememberMeHintDialogButton.setOnClickListener { runGuarded { showRememberMeHintDialog() } }
            ratingDialogButton.setOnClickListener { runGuarded { showRatingDialog() } }
            coreDialogButton.setOnClickListener { runGuarded { ShowCoreDialog(this@DialogPreviewFragment) } }
            trackingPreferenceDialogButton.setOnClickListener { runGuarded { ShowTrackingPreferenceDialog(this@DialogPreviewFragment) } }
            purchaseInformationDialogButton.setOnClickListener { runGuarded { ShowPurchaseInformationDialog(this@DialogPreviewFragment) } }
            rejectionDialogButton.setOnClickListener { runGuarded { ShowRejectionDialog(this@DialogPreviewFragment) } }
            videocallRestrictedDialogButton.setOnClickListener { runGuarded { showVideocallRestrictedDialog() } }
            modalDialogButton.setOnClickListener { runGuarded { ShowModalDialog(this@DialogPreviewFragment) } }
            childFragmentDialogButton.setOnClickListener { runGuarded { ShowChildFragmentDialog(this@DialogPreviewFragment) } }
            onboardingDialogButton.setOnClickListener { runGuarded { ShowOnboardingDialog(this@DialogPreviewFragment) } }
            sortOptionsDialogButton.setOnClickListener { runGuarded { ShowSortOptionsDialog(this@DialogPreviewFragment) } }

            appUpdateDialogButton.setOnClickListener { runGuarded { ShowAppUpdateDialog(this@DialogPreviewFragment) } }
            urlPickerDialogButton.setOnClickListener { runGuarded { ShowUrlPickerDialog(this@DialogPreviewFragment) } }
            iceBreakerDialogButton.setOnClickListener { runGuarded { ShowIceBreakerDialog(this@DialogPreviewFragment) } }
            // Not wrapped in runGuarded, so any failure while building or showing this dialog
            // crashes the screen; the same holds for every handler here that calls a factory or
            // builder directly.
            iceBreakerDialogBuilderButton.setOnClickListener {
                IceBreakerDialogBuilder(dlsAlertDialogBuilderProvider, translator).create(
                    requireView().context,
                    { _, _ -> },
                    { _, _ -> }
                ).show()
            }
            dialogWithListenerButton.setOnClickListener { runGuarded { ShowDialogWithListener(this@DialogPreviewFragment) } }
            purchaseAcknowledgementErrorDialogButton.setOnClickListener { purchaseAcknowledgementErrorDialogFactory.create(requireContext()) {}.show() }
            questionnaireMenuButton.setOnClickListener { questionnaireMenuNavigator.openQuestionnaireMenu(requireActivity()) }
            outgoingCallButton.setOnClickListener { videoCallPreview.showOutgoingCall(requireContext()) }
            incomingCallButton.setOnClickListener { videoCallPreview.showIncomingCall(requireContext()) }
            activeCallButton.setOnClickListener { videoCallPreview.showActiveCall(requireContext()) }
            callEndedButton.setOnClickListener { videoCallPreview.showCallEnded(requireContext()) }
            deviceVerificationErrorDialogButton.setOnClickListener {
                deviceVerificationErrorDialogFactory.create(
                    requireContext()
                ) { dialog, _ -> dialog.dismiss() }.show()
            }
            deviceVerificationHelpDialogButton.setOnClickListener {
                DeviceVerificationHelpDialogFragment().apply {
                    arguments = bundleOf("emailAddress" to "preview@mail.example")
                }.show(childFragmentManager, "DeviceVerificationHelpDialog")
            }
            removeContactDialogButton.setOnClickListener { runGuarded { showRemoveContactDialog() } }
            dialogWithTwoListenersButton.setOnClickListener { runGuarded { ShowDialogWithTwoListeners(this@DialogPreviewFragment) } }
            forceUpdateDialogButton.setOnClickListener{ runGuarded { ShowForceUpdateDialog(this@DialogPreviewFragment) } }
            discountDialogBuilderButton.setOnClickListener {
                DiscountDialogBuilder(dlsAlertDialogBuilderProvider, translator).create(
                    requireView().context
                ) { _, _ -> }.show()
            }
            noOpDialogButton.setOnClickListener {
                NoOpDialogBuilder(dlsAlertDialogBuilderProvider, translator).create(
                    requireView().context
                ) { _, _ -> }.show()
            }

            // 429 is Too Many Requests and 403 is Forbidden, the two statuses this preview covers.
            authenticationErrorTooManyRequestsButton.setOnClickListener { createAuthenticationErrorDialog(429).show() }
            authenticationErrorForbiddenButton.setOnClickListener { createAuthenticationErrorDialog(403).show() }
            authenticationErrorWithStatusButton.setOnClickListener {
                authenticationErrorDialogFactory.createErrorDialog(requireView().context, 403, de.bravivan.network.common.models.ApiError()).show()
            }

            defaultDialogButton.setOnClickListener { runGuarded { ShowDefaultDialog(this@DialogPreviewFragment) } }
            alternateDialogButton.setOnClickListener { runGuarded { ShowAlternateDialog(this@DialogPreviewFragment) } }
            smokerDialogButton.setOnClickListener { runGuarded { ShowSmokerDialog(this@DialogPreviewFragment) } }
            childrenDialogButton.setOnClickListener { runGuarded { ShowChildrenDialog(this@DialogPreviewFragment) } }
            childDesireDialogButton.setOnClickListener { runGuarded { ShowChildDesireDialog(this@DialogPreviewFragment) } }
            incomeDialogButton.setOnClickListener { runGuarded { ShowIncomeDialog(this@DialogPreviewFragment) } }
            educationDialogButton.setOnClickListener { runGuarded { ShowEducationDialog(this@DialogPreviewFragment) } }
            errorWithCallbacksDialogButton.setOnClickListener {
                ErrorWithCallbacksDialogBuilder(dlsAlertDialogBuilderProvider, translator).create(
                    requireView().context,
                    403,
                    "Error string",
                    { _, _ -> },
                    { _,_ -> }
                ).show()
            }

            profileElementValueSubmissionErrorDialogButton.setOnClickListener {
                profileElementValueSubmissionErrorDialogFactory.create(
                    de.bravivan.network.common.models.ApiError(),
                    422,
                    requireView().context,
                    ProfileElement(id = ProfileElementId.BODY_TYPE),
                    EmptyProfileElementListener(),
                    EditProfileElementOrigin.NotNeeded
                ).show()
            }

            searchSettingsSaveErrorDialogButton.setOnClickListener {
                ErrorDialogBuilder(dlsAlertDialogBuilderProvider, translator)
                        .create(
                                requireView().context,
                                translator.getTranslation(R.string.tk_searchsettings_save_error)
                        ) { _, _ -> }
                        .show()
            }

            feedbackDialogButton.setOnClickListener {
                FeedbackDialogBuilder(dlsAlertDialogBuilderProvider, translator).create(
                    requireView().context
                ) { _, _ -> }.show()
            }

            headlineDialogButton.setOnClickListener {
                HeadlineDialog(dlsAlertDialogBuilderProvider, translator).create(
                    "my very long headline",
                    "fasd f aökdnf    asdjfklasdf lkajdfasdkjf öl" +
                            "aksdjf löaskdfj",
                    requireView().context
                ).show()
            }

            matchRequestOnboardingButton.setOnClickListener {
                matchRequestOnboardingManager.showOnboarding(
                    childFragmentManager
                )
            }

            offlineErrorDialogButton.setOnClickListener {
                ErrorDialogFragment().apply {
                    this.arguments =
                        bundleOf("error_message" to getString(R.string.error_parshipoffline))
                }.show(requireActivity().supportFragmentManager,  "")            }

            infoDialogButton.setOnClickListener {
                InfoDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    ""
                )            }

            sortingOptionDialogButton.setOnClickListener { runGuarded { ShowSortingOptionDialog(this@DialogPreviewFragment) } }

            dataDialogButton.setOnClickListener { runGuarded { ShowDataDialog(this@DialogPreviewFragment) } }

            sensitiveDataDialogButton.setOnClickListener { runGuarded { ShowSensitiveDataDialog(this@DialogPreviewFragment) } }

            countryDialogButton.setOnClickListener {
                ProfileRegionDialogBuilder(customDialogBuilderProvider, translator).create(
                    CountryListAdapter(
                        layoutInflater,
                        searchOptionsRepository.countryOptions
                    ),
                    requireView().context
                ) { _, _ -> }.show()

            }

            profileDesignPreviewButton.setOnClickListener {
                ProfileDesignPreviewFragment().apply {
                    // The dialog reads its partner from "KEY_PARTNER_CHIFFRE"; PartnerChiffre must
                    // be a Bundle-supported type or bundleOf throws.
                    arguments = bundleOf("KEY_PARTNER_CHIFFRE" to PartnerChiffre(
                        "partnerChiffre",
                        "displayName",
                        "designPreview",
                        "design_preview"))
                }.show(
                    childFragmentManager,
                    "TAG")
            }

            notEnoughWordsErrorButton.setOnClickListener {
                belteRiaManager.showError(
                    BelteRiaError.NotEnoughWordsError(
                        translatedMessage = "Du liest doch auch gern mehr in der ersten Nachricht, oder?\n" +
                                "\n" +
                                "Schreib mindestens 7 Wörter."
                    ), childFragmentManager
                )
            }

            contactDataErrorButton.setOnClickListener {
                belteRiaManager.showError(
                    BelteRiaError.InitialMessageContainsContactData(
                        translatedMessage = "Direkt Nummern austauschen - das geht vielen zu schnell.\n" +
                                "\n" +
                                "Deshalb: Bitte keine Kontaktdaten in der ersten Nachricht."
                    ), childFragmentManager
                )
            }

            pasteNotAllowedErrorButton.setOnClickListener {
                belteRiaManager.showError(
                    BelteRiaError.InitialMessagePasteNotAllowed(
                        translatedMessage = "Dein Match freut sich auch über einzigartige Nachrichten!\\n\\nCopy-Paste ist deshalb für Erstnachrichten deaktiviert."
                    ), childFragmentManager
                )
            }

            messageCapReachedButton.setOnClickListener {
                belteRiaManager.showError(
                    BelteRiaError.MessageCapReachedHour(
                        translatedMessage = "Du bist ja voll aktiv und hast dein Limit an Erstnachrichten pro [Stunde/Tag] erreicht.\n\nMach kurz Pause und freu dich auf erste Antworten."
                    ), childFragmentManager
                )
            }

            yourChoiceLayerButton.setOnClickListener {
                yourChoiceLayerFlow.start(
                    YourChoiceLayerFlowParams(
                        pricePerUnitDescription = "ab",
                        pricePerUnit = "1,39€",
                        featureDescription = "pro Unlock",
                        origin = PaywallOrigin.Unknown
                    )
                )
            }

            unplannedDowntimeButton.setOnClickListener { openDowntimeAlert( DowntimeType.UNPLANNED) }
            unplannedDowntimeWithTwitterFeedButton.setOnClickListener { openDowntimeAlert(DowntimeType.UNPLANNED_WITH_TWITTER_FEED) }
            plannedDowntimeButton.setOnClickListener { openDowntimeAlert(DowntimeType.PLANNED) }
            apiDownDowntimeButton.setOnClickListener { openDowntimeAlert(DowntimeType.API_DOWN) }
        }
        // super is called after the listeners are set; the base implementation does no setup that
        // the listeners depend on.
        super.onViewCreated(view, savedInstanceState)
    }
}
