/*
 * Runs a preview screen in which each button of an inflated layout opens one dialog, dialog
 * fragment or activity, filled with fixed sample data. Dependencies are injected in onAttach from
 * a Dagger component built on the core component and this fragment's childFragmentManager, so
 * every injected field is set before onCreateView and onViewCreated run. onCreateView inflates and
 * stores the binding, onViewCreated wires one click listener per button, and onDestroyView drops
 * the binding again. Most listeners run their work through runGuarded, which turns an exception
 * thrown during the click into a toast and a log entry. The guidance dialogs share the callbacks
 * listener, which answers each choice with a short toast.
 */
package de.bravivan.preview

import contacts.PushDialogFactory
import contacts.RemoveContactDialogFragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.zenvelin.EventEngine
import com.parship.android.R
import consent.ConsentDialogFragment
import consent.PermissionConsentRequest
import consent.Consent
import consent.PRIMARY_PHOTO_FIRST_NAME
import consent.PersonalPictureData
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.belteria.model.BelteRiaError
import de.bravivan.contract.yourchoice.model.YourChoiceLayerFlowParams
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.messenger.app.login.deviceverification.blocked.DeviceVerificationBlockedDialogFragment
import de.bravivan.messenger.app.login.deviceverification.help.DeviceVerificationHelpDialogFragment
import de.bravivan.messenger.app.login.deviceverification.help.renew.DeviceVerificationResendCodeConfirmationDialogFragment
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import de.bravivan.photoupload.domain.model.Photo
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import guidance.GuidanceDialogBuilder
import guidance.GuidanceListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import launcher.ChildDialogLauncher
import app.authentication.ValueCompensationDialog
import compose.dialog.DialogBuilderFactory
import databinding.FragmentDialogPreviewBinding
import photos.DeleteUserPhotoDialog
import photos.DeleteUserPhotoDialogFragment
import photos.Id
import photos.MyPicture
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
import messaging.view.ConfirmationDialogFactory
import discountdialog.DiscountDialogBuilder
import discount.DiscountDialog
import discount.DiscountDialogFactory
import dorsano.BaseDorsaNoDialogFactory
import icebreaker.IcebreakerErrorDialogFactory
import icebreaker.IcebreakerErrorSource
import rating.InAppRatingManager
import videocall.AppVideoCallConfiguration
import videocall.FragmentDialogLauncher
import videocall.Gender
import onboarding.MatchRequestOnboardingManager
import belteria.BelteRiaManager
import app.purchase.dialog.PurchaseAcknowledgementErrorDialogFactory
import imagesource.MissingCameraPermissionDialogFactory
import dialog.DlsAlertDialogBuilderProvider
import update.ForceUpdateManager
import app.authentication.AuthenticationErrorDialogFactory
import appupdate.AppUpdateDialogFragmentFactory
import errordialog.DeviceVerificationErrorDialogFactory
import questionnaire.QuestionnaireMenuNavigator
import match.MatchDialogFactory
import rating.RatingDebugContract
import notification.dialog.NotificationPermissionDialogFactory
import session.SessionDialogFactory
import searchsettings.BaseSearchSettingsDialogFactory
import sort.SortOptions
import yourchoice.YourChoiceLayerLauncher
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
 * Implements PhotoSelectionCallbacks so the photo deletion dialog registered in
 * showDeleteUserPhotoDialog can report back to this fragment. Dialog fragments are mostly added to
 * childFragmentManager, so they belong to this fragment; the offline error and info dialogs are
 * added to the activity's supportFragmentManager instead.
 */
class DialogPreviewFragment : Fragment(), PhotoSelectionCallbacks {

    // Dialogs that need a logged-in session may fail here; show a hint instead of crashing.
    private fun runGuarded(action: () -> Unit) {
        // The try only covers the synchronous part of action: DialogFragment.show() just schedules
        // a fragment transaction, so failures inside a dialog's own creation, and failures in
        // coroutines launched on lifecycleScope, happen later and are not caught here.
        try {
            action()
        } catch (e: Exception) {
            // Catches Exception but not Throwable, so Errors still propagate. A null user in
            // showUserDialog, an empty country list in showRegionSelectDialog, a null model in the
            // offer previews or a missing view behind requireView() all end up here.
            showToast("Dialog couldn't be displayed. Are you logged in within the main app?")
            // The exception is only written to the debug log under the DialogPreview tag; it is
            // not passed to ErrorReporter.
            Logger.tag("DialogPreview").d(e)
        }
    }

    /**
     * Receives results from the DeleteUserPhotoDialog registered in showDeleteUserPhotoDialog; the
     * photo argument is ignored and only the argument-less ErrorReporter.report() is called.
     */
    override fun onPhotoSelected(photo: Photo) {
        ErrorReporter.report()
    }

    /**
     * errorMessage and errorCode are not used; an error from the dialog triggers the same
     * argument-less report call as onPhotoSelected.
     */
    override fun onErrorMessage(errorMessage: String, errorCode: Int) {
        ErrorReporter.report()
    }


    @Inject
    lateinit var pushDialogFactory: PushDialogFactory

    @Inject
    lateinit var sessionDialogFactory: SessionDialogFactory

    @Inject
    lateinit var isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase

    /**
     * Used by showUserDialog, which needs loadMyUserNonSuspending to return a non-null user.
     */
    @Inject
    lateinit var getMyUserUseCase: GetMyUserUseCase

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    /**
     * Supplies the country list whose first entry is handed to RegionSelectDialog.
     */
    @Inject
    lateinit var countryRepository: CountryRepository

    private fun showSydeVelDialog() {
        // The tag lets childFragmentManager find the dialog later; the other dialog fragment
        // previews pass their own fixed tags the same way.
        SydeVelDialog().show(childFragmentManager, "SydeVelDialog")
    }

    private fun showChooseImageSourceDialog() {
        ChooseImageSourceDialog().show(childFragmentManager, "ChooseImageSourceDialog")
    }

    private fun showDeleteUserPhotoDialog() {
        // A default Photo and an empty list are enough to build the dialog; no real user photo is
        // involved.
        val photo = Photo()
        DeleteUserPhotoDialog.newInstance(photo, emptyList()).apply {
            // setCallbacks runs before show, so this fragment is the listener before any user
            // action in the dialog can reach it.
            setCallbacks(this@DialogPreviewFragment)
            show(childFragmentManager, "DeleteUserPhotoDialog")
        }
    }

    private fun showDeviceVerificationBlockedDialog() {
        DeviceVerificationBlockedDialogFragment().apply {
            arguments = Bundle().apply {
                // The blocked time travels as a Long under the "blockedTime" key; the arguments
                // are attached inside apply, so they are present before show() schedules the
                // dialog's creation.
                putLong("blockedTime", 6000)
            }}.show(childFragmentManager, "DeviceVerificationBlocked")
    }

    private fun showDeviceVerificationResendCodeDialog() {
        DeviceVerificationResendCodeConfirmationDialogFragment().apply {
            // bundleOf builds the same kind of single-entry Bundle as the manual Bundle().apply in
            // the blocked dialog preview; the address is a sample value.
            arguments = bundleOf("emailAddress" to "preview@mail.example")
        }.show(childFragmentManager, "DeviceVerificationResendCode")
    }

    /**
     * Builds a percentage discount offer, shows it through the injected DiscountDialog and then
     * fires an event named after the offer type. The discount button calls it with DIRECT and
     * selectWelcomeBackOffer with WELCOME_BACK.
     */
    private fun showDiscountDialog(type: OfferType) {
        // createExpiryDate adds 172,800,000 ms, that is 2 × 24 × 60 × 60 × 1000, so the offer
        // expires 48 hours after the click.
        val expireDate = createExpiryDate()
        // Amount -15F with unit "%" and the tracking string "dialogPreviewFragment"; the two null
        // arguments are passed through unchanged.
        val discountInfo = DiscountInfo(type, -15F, "%", expireDate, "dialogPreviewFragment", null, null,
            bulletPointText = "auf ausgewählte Mitgliedschaften in den ersten drei Monaten")
        // The factory may return null; the !! turns that into a NullPointerException before
        // anything is shown, and runGuarded converts it into the toast.
        val dialogModel = discountDialogFactory.createDiscountDialogModel(PaywallOffer.ShowRoom(ProductOffer.ShowRoom("Preisvorteil", discountInfo, null)), type)!!

        // For OfferType.DIRECT the tag becomes "DIRECT_dialogPreviewFragment"; for WELCOME_BACK it
        // becomes "WELCOME_BACK_dialogPreviewFragment".
        val tag = "${type.name}_dialogPreviewFragment"
        // requireContext() throws IllegalStateException when the fragment is no longer attached to
        // a context.
        discountDialog.show(dialogModel, requireContext())
        // fire runs in a coroutine bound to this fragment's lifecycle and starts after show has
        // returned; it is cancelled when the lifecycle is destroyed, and an exception it throws is
        // outside runGuarded's try.
        lifecycleScope.launch { eventEngine.fire(tag) }
    }

    private fun showFirstNameAndClearPhotoConsentDialog() {
        FirstNameAndClearPhotoConsentDialog().show(childFragmentManager, "FirstNameAndClearPhotoConsentDialog")
    }

    /**
     * Same flow as showDiscountDialog, but with the hybrid banner offer from createBannerOffer;
     * the type only reaches the factory and the tag, while the offer itself stays DIRECT.
     * IAP_DISCOUNT yields the tag "IAP_DISCOUNT_special_offer", the special offer button's DIRECT
     * yields "DIRECT_special_offer".
     */
    private fun showSpecialOfferDialog(type: OfferType) {
        val dialogModel = discountDialogFactory.createDiscountDialogModel(createBannerOffer(), type = type)

        val tag = "${type.name}_special_offer"
        // Here the null check happens at the show call; a null model gives the same
        // NullPointerException as in showDiscountDialog, again before the event is fired.
        discountDialog.show(dialogModel!!, requireContext())
        lifecycleScope.launch { eventEngine.fire(tag) }
    }

    /**
     * The factory returns a plain Dialog that is shown directly, not through a fragment manager,
     * so it is not recreated after a configuration change.
     */
    private fun showMissingCameraPermissionDialog() = missingCameraPermissionDialogFactory.create(requireContext()).show()

    /**
     * Reads the current value of countryRepository.countries and passes its first entry; first()
     * throws NoSuchElementException on an empty list, which runGuarded turns into the toast.
     */
    private fun showRegionSelectDialog() = RegionSelectDialog.newInstance(countryRepository.countries.value.first()).show(childFragmentManager, "RegionSelectDialog")

    private fun showRememberMeHintDialog() = RememberMeHintDialog().show(childFragmentManager, "RememberMeHintDialog")

    /**
     * The "chiffre" argument is a sample value and is attached before show() is called.
     */
    private fun showRemoveContactDialog()
        = RemoveContactDialogFragment().apply {
            arguments = bundleOf("chiffre" to "chiffreToDelete")
    }.show(childFragmentManager, "RemoveContactDialog")

    /**
     * Used by runGuarded for its failure hint; the message stays on screen for Toast.LENGTH_SHORT.
     */
    private fun showToast(message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    /**
     * Delegates to ratingDebugContract and hands it childFragmentManager to host the rating
     * dialog.
     */
    private fun showRatingDialog() = ratingDebugContract.showRatingDialog(childFragmentManager)

    private fun showVideocallRestrictedDialog()
        = VideocallRestrictedDialog().show(childFragmentManager, "VideocallRestrcitedDialog")

    /**
     * Starts an activity instead of a dialog, with an intent built by the injected factory for the
     * given type; the four downtime buttons pass UNPLANNED, UNPLANNED_WITH_TWITTER_FEED, PLANNED
     * and API_DOWN.
     */
    private fun openDowntimeAlert(downtimeType: DowntimeType) {
        startActivity(downtimeAlertActivityIntentFactory.create(requireContext(), downtimeType))
    }

    // Two days from now.
    private fun createExpiryDate() = Date(System.currentTimeMillis() + 172800000L)

    /**
     * Builds the hybrid offer used by showSpecialOfferDialog: a 10F discount in "EUR" with banner
     * and dialog texts, a signature string and a hint text.
     */
    private fun createBannerOffer(): PaywallOffer {
        // Always DIRECT, whatever type showSpecialOfferDialog receives.
        val offerType = OfferType.DIRECT
        // The expiry is the moment of the click, unlike the 48-hour expiry in showDiscountDialog.
        val expireDate = Date()
        val dialogText = DialogText("Prefix", "Dialog Text", "postfix",
            "Additional Text", 120)
        // The banner text has empty prefix and postfix, and all five DiscountDisplayText values
        // are null.
        val discountInfo = PremiumDiscountInfo(10F, BannerText("", "Banner Text", "", null), dialogText, expireDate,
            "EUR", offerType, "signature", "Hint Text", DiscountDisplayText(null, null, null, null, null))
        return PaywallOffer.Hybrid(ProductOffer.Hybrid("Banner Text", discountInfo, null))
    }

    /**
     * Wraps a fixed email-and-password login request in LoginResult.Error with the given HTTP
     * status code, an empty ApiError and an empty string, then lets the factory build the login
     * error dialog. The 429 (Too Many Requests) and 403 (Forbidden) buttons call it outside
     * runGuarded, so a failure here is not turned into a toast.
     */
    private fun createAuthenticationErrorDialog(statusCode: Int): Dialog =
        authenticationErrorDialogFactory.createLoginErrorDialog(
                requireView().context,
                LoginResult.Error(LoginRequest.WithEmailAndPassword(true, "account@mail.example", "PASSWORD_PLACEHOLDER"), statusCode, ApiError(), ""))

    @Inject
    lateinit var onboardingCommunicationSendMessageViewController: OnboardingCommunicationSendMessageViewController

    @Inject
    lateinit var editProfileApprovalDialogFactory: EditProfileApprovalDialogFactory

    /**
     * Shared by the dialog builders created inline in onViewCreated and by the
     * ConfirmationDialogFactory built in showDialogWithListener.
     */
    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var matchDialogFactory: MatchDialogFactory

    @Inject
    lateinit var purchaseAcknowledgementErrorDialogFactory: PurchaseAcknowledgementErrorDialogFactory

    @Inject
    lateinit var questionnaireMenuNavigator: QuestionnaireMenuNavigator

    /**
     * Opens the outgoing, incoming, active and ended call screens from the four call buttons, each
     * given only a context.
     */
    @Inject
    lateinit var videoCallPreview: FragmentDialogLauncher

    @Inject
    lateinit var deviceVerificationErrorDialogFactory: DeviceVerificationErrorDialogFactory

    @Inject
    lateinit var baseDorsaNoDialogFactory: BaseDorsaNoDialogFactory

    @Inject
    lateinit var authenticationErrorDialogFactory: AuthenticationErrorDialogFactory

    @Inject
    lateinit var baseSearchSettingsDialogFactory: BaseSearchSettingsDialogFactory

    @Inject
    lateinit var unconfirmedValueCompensationLoginResponseHandler: ValueCompensationDialog

    /**
     * Passed, together with translator, to the builders created inline in onViewCreated, except
     * ProfileRegionDialogBuilder, which takes customDialogBuilderProvider.
     */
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
    lateinit var searchOptionsRepository: SearchOptionsRepository

    @Inject
    lateinit var yourChoiceLayerFlow: YourChoiceLayerLauncher

    /**
     * Shows the models built by discountDialogFactory for both the discount and the special offer
     * previews.
     */
    @Inject
    lateinit var discountDialog: DiscountDialog

    /**
     * Receives the tag fired after a discount or special offer dialog is shown.
     */
    @Inject
    lateinit var eventEngine: EventEngine

    @Inject
    lateinit var downtimeAlertActivityIntentFactory: DowntimeAlertActivityIntentFactory

    @Inject
    lateinit var discountDialogFactory: DiscountDialogFactory

    @Inject
    lateinit var matchRequestOnboardingManager: MatchRequestOnboardingManager

    @Inject
    lateinit var belteRiaManager: BelteRiaManager

    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null outside that
     * window, which is why onViewCreated reads it through binding?.
     */
    private var binding: FragmentDialogPreviewBinding? = null

    @Inject
    lateinit var onboarding: Onboarding

    /**
     * These internal entry points let other code in the module reach private preview methods; each
     * one just forwards the call and none of them is wrapped in runGuarded.
     */
    internal fun invokeShowMissingCameraPermissionDialog() = showMissingCameraPermissionDialog()

    internal fun invokeShowRegionSelectDialog() = showRegionSelectDialog()

    internal fun invokeShowRemoveContactDialog() = showRemoveContactDialog()

    internal fun invokeShowDeviceVerificationBlockedDialog() = showDeviceVerificationBlockedDialog()

    internal fun invokeShowDeviceVerificationResendCodeDialog() = showDeviceVerificationResendCodeDialog()

    /**
     * Constructs ShowSortingOptionDialog with this fragment and invokes it at once, the same call
     * the sorting option button makes inside runGuarded.
     */
    internal fun invokeShowSortingOptionDialog() = ShowSortingOptionDialog(this)()

    @Inject
    lateinit var appVideoCallConfiguration: AppVideoCallConfiguration

    /**
     * Stateless singleton function objects, so one instance serves every dialog:
     * NoOpDialogListener is used by showDialogWithListener, the two actions by
     * showDialogWithTwoListeners.
     */
    private object NoOpDialogListener : (DialogInterface) -> Unit {
        override fun invoke(p1: DialogInterface) { /* no-op */ }
    }

    private object NoOpFirstAction : () -> Unit {
        override fun invoke() { /* no-op */ }
    }

    private object NoOpSecondAction : () -> Unit {
        override fun invoke() { /* no-op */ }
    }

    /**
     * Shows the update dialog fragment built from a headline, a remote image address and a
     * description.
     */
    private fun showAppUpdateDialog() {
        appUpdateDialogFragmentFactory
            .create(
                UpdateResult.UpdateInformation(
                    "Headline",
                    "https://picsum.photos/200",
                    "Description"
                )
            )
            .show(childFragmentManager, "AppUpdateDialog")
    }

    /**
     * The onboarding methods below take the view's context; requireView() throws
     * IllegalStateException when the view has not been created or was already destroyed, which
     * runGuarded catches.
     */
    private fun showTertiaryDialog() {
        onboarding.showSynchronousMatchProPaywallTertiaryDialog(
            requireView().context
        )
    }

    /**
     * Passes the shared callbacks, so each button in the dialog ends in a toast naming the choice.
     */
    private fun showIdentifiedDialog() {
        onboarding.showIdentifiedDialog(
            requireView().context,
            callbacks
        )
    }

    private fun showQuaternaryDialog() {
        onboarding.showSynchronousMatchProPaywallQuaternaryDialog(
            requireView().context
        )
    }

    /**
     * Builds a guidance dialog with the onboarding dialog theme and hands it to the controller
     * together with a callback that dismisses it through dismissDialog.
     */
    private fun showOnboardingDialog() {
        onboardingCommunicationSendMessageViewController.showMatchPackageDialog(
            requireView().context,
            GuidanceDialogBuilder(requireView().context)
                .build(requireView().context, R.style.AppTheme_CustomDialog_Onboarding),
            { dialog -> dismissDialog(dialog) }
        )
    }

    /**
     * Used only as the dismiss callback given to the controller in showOnboardingDialog.
     */
    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * The factory builds the dialog around the shared callbacks; it is shown here, right after
     * creation.
     */
    private fun showSecondaryDialog() {
        pushDialogFactory.createPushOneClickDialog(
            requireView().context,
            callbacks
        ).show()
    }

    /**
     * Only the action and cancel callbacks are handed over, as method references, so this dialog
     * cannot produce the "Never" toast.
     */
    private fun showBlockingDialog() {
        notificationPermissionDialogFactory.create(
            requireView().context,
            callbacks::onGuidanceAction,
            callbacks::onGuidanceCancelClicked
        ).show()
    }

    /**
     * Like the other onboarding previews, it passes the shared callbacks and leaves showing the
     * dialog to onboarding.
     */
    private fun showOptionsDialog() {
        onboarding.showOptionsDialog(
            requireView().context,
            callbacks
        )
    }

    private fun showContextDialog() {
        onboarding.showSynchronousMatchProPaywallSecondaryDialog(
            requireView().context
        )
    }

    /**
     * ChildDialogLauncher receives childFragmentManager, so the dialog it shows is hosted by this
     * fragment.
     */
    private fun showChildFragmentDialog() =
        ChildDialogLauncher().show(childFragmentManager)

    /**
     * Passes this fragment, its childFragmentManager, the flag true and a UrlToastAction; the URL
     * handler only toasts the URL instead of opening it.
     */
    private fun showUrlPicker() {
        editProfileApprovalDialogFactory.create(
            this,
            childFragmentManager,
            true,
            UrlToastAction()
        )
    }

    /**
     * Declared inner so it can call the enclosing fragment's requireContext(); the URL stays on
     * screen for Toast.LENGTH_LONG.
     */
    private inner class UrlToastAction : (String) -> Unit {
        override fun invoke(url: String) {
            Toast.makeText(
                requireContext(),
                "URL to open: $url",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun runPrimaryAction() =
        InAppRatingManager.forceShowRatingDialog()

    private fun runSecondaryAction() {
        val permissionConsentRequest = PermissionConsentRequest(
            PRIMARY_PHOTO_FIRST_NAME,
            Consent.ADDITIONAL_PICTURES_FIRSTNAME_AND_CLEARTEXT_DECLINED,
            PersonalPictureData(id = 2L, title = "PersonalPicture", url = "https://example.com/additional_picture.jpg"),
            "premium"
        )

        ConsentDialogFragment
            .forNewRequest(permissionConsentRequest)
            .show(parentFragmentManager, permissionConsentRequest.tag)
    }

    private fun runTertiaryAction() {
        runBlocking {
            val restrictedGender = when (appVideoCallConfiguration.getSupportedDatingRules().restrictedGender) {
                Gender.MALE -> "women"
                Gender.FEMALE -> "men"
                Gender.IGNORED_ANY_BUT_GENDER -> throw IllegalStateException("The used video call config does not specify a gender restriction.")
            }
            showIceBreakerDialog()
        }
    }

    private fun runQuaternaryAction() =
        showRememberMeHintDialog()

    private fun runQuinaryAction() =
        SydeVelDialog
            .newInstance()
            .show(childFragmentManager, "PreviewSydeVelDialog")

    private fun selectDirectOffer() =
        showDiscountDialog(OfferType.DIRECT)

    private fun selectWelcomeBackOffer() =
        showDiscountDialog(OfferType.WELCOME_BACK)

    private fun selectIapDiscountOffer() =
        showSpecialOfferDialog(OfferType.IAP_DISCOUNT)

    /**
     * Error dialog for the FillIceBreakerAfter source with a plain Exception; the first listener
     * dismisses the dialog, and null fills the second listener slot.
     */
    private fun showIceBreakerDialog() {
        icebreakerErrorDialogFactory.create(requireContext(), IcebreakerErrorSource.FillIceBreakerAfter, Exception(), { dialogInterface, _ -> dialogInterface.dismiss() }, null).show()
    }

    /**
     * The sort options dialog fragment is added to childFragmentManager with a fixed tag.
     */
    private fun showSortOptions() =
        SortOptions().show(childFragmentManager, "SortOptions")

    private fun showPaymentDialog() {
        baseDorsaNoDialogFactory
            .showPaymentDialog(requireContext())
            .show()
    }

    /**
     * loadMyUserNonSuspending() runs on the main thread during the click and its result is forced
     * with !!, so with no loaded user a NullPointerException reaches runGuarded and shows the
     * login hint. lifecycleScope is handed over so work started for the dialog is bound to this
     * fragment's lifecycle.
     */
    private fun showUserDialog() {
        onboarding.showUserDialog(
            requireView().context,
            getMyUserUseCase.loadMyUserNonSuspending()!!,
            lifecycleScope
        )
            .show()
    }

    private fun runSenaryAction() = DeleteUserPhotoDialogFragment.newInstance(Id<MyPicture>(42)).show(parentFragmentManager, "delete_user_photo_dialog")

    /**
     * The confirmation dialog gets the two no-op objects as its actions, so pressing either button
     * runs no code of this fragment.
     */
    private fun showDialogWithTwoListeners() {
        baseDorsaNoDialogFactory.buildPrefilledActionConfirmationDialog(
            requireContext(),
            NoOpFirstAction,
            NoOpSecondAction
        ).show()
    }

    /**
     * Creates ConfirmationDialogFactory directly from a new DialogBuilderFactory and the injected
     * translator; the click listener forwards the dialog to NoOpDialogListener and ignores the
     * button index.
     */
    private fun showDialogWithListener() {
        ConfirmationDialogFactory(
            DialogBuilderFactory(),
            translator
        )
            .createDialog(requireContext()) { dialog, _ -> NoOpDialogListener(dialog) }.show()
    }

    /**
     * Shared by the three guidance callbacks below.
     */
    private fun showGuidanceResult(result: String) {
        Toast.makeText(requireContext(), result, Toast.LENGTH_SHORT).show()
    }

    /**
     * Created once with the fragment and reused by the identified, options, secondary and blocking
     * dialogs, so all of them answer with the same toasts: "Action", "Canceled" or "Never".
     */
    internal val callbacks: GuidanceListener = object : GuidanceListener {
        override fun onGuidanceAction() {
            showGuidanceResult("Action")
        }

        override fun onGuidanceCancelClicked() {
            showGuidanceResult("Canceled")
        }

        override fun onGuidanceNeverClicked() {
            showGuidanceResult("Never")
        }
    }

    /**
     * Shows the app's force update dialog.
     */
    private fun showOeDialog() {
        forceUpdateManager.forceUpdate(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The core component comes from ComponentProvider for the attaching context.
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
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would give the view a second parent and
        // fail.
        val localBinding = FragmentDialogPreviewBinding.inflate(inflater, container, false)
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to release the destroyed view hierarchy; onCreateView sets it again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding?.apply skips all wiring when binding is null; inside apply, this is the binding,
        // so the action classes get this@DialogPreviewFragment explicitly.
        binding?.apply {
            // Each guarded button follows the same pattern: the click runs one show method or one
            // action object inside runGuarded, so a failure shows the login hint instead of
            // crashing.
            showContextDialogButton.setOnClickListener { runGuarded { showContextDialog() } }
            showIdentifiedDialogButton.setOnClickListener { runGuarded { showIdentifiedDialog() } }
            // The action classes are constructed with the fragment and invoked immediately, so
            // every click creates a new instance.
            showSettingsPreviewActionButton.setOnClickListener { runGuarded { ShowSettingsPreviewAction(this@DialogPreviewFragment)() } }
            showTertiaryDialogButton.setOnClickListener { runGuarded { showTertiaryDialog() } }
            showQuaternaryDialogButton.setOnClickListener { runGuarded { showQuaternaryDialog() } }
            showSettingsActionButton.setOnClickListener { runGuarded { ShowSettingsAction(this@DialogPreviewFragment)() } }
            showPreviewSettingsActionButton.setOnClickListener { runGuarded { ShowPreviewSettingsAction(this@DialogPreviewFragment)() } }
            showOptionsDialogButton.setOnClickListener { runGuarded { showOptionsDialog() } }
            showSecondaryDialogButton.setOnClickListener { runGuarded { showSecondaryDialog() } }
            showBlockingDialogButton.setOnClickListener { runGuarded { showBlockingDialog() } }
            showUserDialogButton.setOnClickListener { runGuarded { showUserDialog() } }
            // Passes DIRECT, which gives the event tag "DIRECT_dialogPreviewFragment".
            discountDialogButton.setOnClickListener { runGuarded { showDiscountDialog(OfferType.DIRECT) } }
            selectWelcomeBackOfferButton.setOnClickListener { runGuarded { selectWelcomeBackOffer() } }
            selectIapDiscountOfferButton.setOnClickListener { runGuarded { selectIapDiscountOffer() } }
            sydeVelDialogButton.setOnClickListener { runGuarded { showSydeVelDialog() } }
            chooseImageSourceDialogButton.setOnClickListener { runGuarded { showChooseImageSourceDialog() } }
            deleteUserPhotoDialogButton.setOnClickListener { runGuarded { showDeleteUserPhotoDialog() } }
            deviceVerificationBlockedDialogButton.setOnClickListener { runGuarded { showDeviceVerificationBlockedDialog() } }
            deviceVerificationResendCodeDialogButton.setOnClickListener { runGuarded { showDeviceVerificationResendCodeDialog() } }
            firstNameAndClearPhotoConsentDialogButton.setOnClickListener { runGuarded { showFirstNameAndClearPhotoConsentDialog() } }
            // Uses DIRECT, while the IAP button above uses IAP_DISCOUNT; both show the same banner
            // offer from createBannerOffer.
            specialOfferDialogButton.setOnClickListener { runGuarded { showSpecialOfferDialog(OfferType.DIRECT) } }
            missingCameraPermissionDialogButton.setOnClickListener { runGuarded { showMissingCameraPermissionDialog() } }
            // Ends in the toast when the country list is empty.
            regionSelectDialogButton.setOnClickListener { runGuarded { showRegionSelectDialog() } }
            rememberMeHintDialogButton.setOnClickListener { runGuarded { showRememberMeHintDialog() } }
            ratingDialogButton.setOnClickListener { runGuarded { showRatingDialog() } }
            coreDialogButton.setOnClickListener { runGuarded { ShowCoreDialog(this@DialogPreviewFragment)() } }
            trackingPreferenceDialogButton.setOnClickListener { runGuarded { ShowTrackingPreferenceDialog(this@DialogPreviewFragment)() } }
            purchaseInformationDialogButton.setOnClickListener { runGuarded { ShowPurchaseInformationDialog(this@DialogPreviewFragment)() } }
            rejectionDialogButton.setOnClickListener { runGuarded { ShowRejectionDialog(this@DialogPreviewFragment)() } }
            videocallRestrictedDialogButton.setOnClickListener { runGuarded { showVideocallRestrictedDialog() } }
            modalDialogButton.setOnClickListener { runGuarded { ShowModalDialog(this@DialogPreviewFragment)() } }
            childFragmentDialogButton.setOnClickListener { runGuarded { showChildFragmentDialog() } }
            onboardingDialogButton.setOnClickListener { runGuarded { showOnboardingDialog() } }
            sortOptionsDialogButton.setOnClickListener { runGuarded { showSortOptions() } }

            appUpdateDialogButton.setOnClickListener { runGuarded { showAppUpdateDialog() } }
            urlPickerDialogButton.setOnClickListener { runGuarded { showUrlPicker() } }
            iceBreakerDialogButton.setOnClickListener { runGuarded { showIceBreakerDialog() } }
            // Unlike the buttons above, this listener is not wrapped in runGuarded, so an
            // exception here propagates from the click handler; both dialog listeners are empty
            // lambdas.
            iceBreakerDialogBuilderButton.setOnClickListener {
                IceBreakerDialogBuilder(dlsAlertDialogBuilderProvider, translator).create(
                    requireView().context,
                    { _, _ -> },
                    { _, _ -> }
                ).show()
            }
            dialogWithListenerButton.setOnClickListener { runGuarded { showDialogWithListener() } }
            purchaseAcknowledgementErrorDialogButton.setOnClickListener { purchaseAcknowledgementErrorDialogFactory.show(requireContext()) {}.show() }
            // Opens the questionnaire menu from the hosting activity rather than showing a dialog.
            questionnaireMenuButton.setOnClickListener { questionnaireMenuNavigator.openQuestionnaireMenu(requireActivity()) }
            outgoingCallButton.setOnClickListener { videoCallPreview.showOutgoingCall(requireContext()) }
            incomingCallButton.setOnClickListener { videoCallPreview.showIncomingCall(requireContext()) }
            activeCallButton.setOnClickListener { videoCallPreview.showActiveCall(requireContext()) }
            callEndedButton.setOnClickListener { videoCallPreview.showCallEnded(requireContext()) }
            // The only listener passed dismisses the dialog.
            deviceVerificationErrorDialogButton.setOnClickListener {
                deviceVerificationErrorDialogFactory.create(
                    requireContext()
                ) { dialog, _ -> dialog.dismiss() }.show()
            }
            deviceVerificationHelpDialogButton.setOnClickListener {
                // Same email argument as the resend code preview, here for the help dialog, and
                // shown without runGuarded.
                DeviceVerificationHelpDialogFragment().apply {
                    arguments = bundleOf("emailAddress" to "preview@mail.example")
                }.show(childFragmentManager, "DeviceVerificationHelpDialog")
            }
            removeContactDialogButton.setOnClickListener { runGuarded { showRemoveContactDialog() } }
            dialogWithTwoListenersButton.setOnClickListener { runGuarded { showDialogWithTwoListeners() } }
            // Runs forceUpdateManager.forceUpdate through runGuarded, like the other guarded
            // previews.
            forceUpdateDialogButton.setOnClickListener{ runGuarded { showOeDialog() } }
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

            // Both buttons reuse createAuthenticationErrorDialog and differ only in the status
            // code, 429 or 403.
            authenticationErrorTooManyRequestsButton.setOnClickListener { createAuthenticationErrorDialog(429).show() }
            authenticationErrorForbiddenButton.setOnClickListener { createAuthenticationErrorDialog(403).show() }
            // Uses the sign-up variant instead of the login one, with status 403 and an empty
            // ApiError.
            authenticationErrorWithStatusButton.setOnClickListener {
                authenticationErrorDialogFactory.createSignUpErrorDialog(requireView().context, 403, de.bravivan.network.common.models.ApiError()).show()
            }

            // The profile element previews below all go through action classes constructed with
            // this fragment.
            defaultDialogButton.setOnClickListener { runGuarded { ShowDefaultDialog(this@DialogPreviewFragment)() } }
            alternateDialogButton.setOnClickListener { runGuarded { ShowAlternateDialog(this@DialogPreviewFragment)() } }
            smokerDialogButton.setOnClickListener { runGuarded { ShowSmokerDialog(this@DialogPreviewFragment)() } }
            childrenDialogButton.setOnClickListener { runGuarded { ShowChildrenDialog(this@DialogPreviewFragment)() } }
            childDesireDialogButton.setOnClickListener { runGuarded { ShowChildDesireDialog(this@DialogPreviewFragment)() } }
            incomeDialogButton.setOnClickListener { runGuarded { ShowIncomeDialog(this@DialogPreviewFragment)() } }
            educationDialogButton.setOnClickListener { runGuarded { ShowEducationDialog(this@DialogPreviewFragment)() } }
            // The builder receives status 403, a sample message and two empty listeners.
            errorWithCallbacksDialogButton.setOnClickListener {
                ErrorWithCallbacksDialogBuilder(dlsAlertDialogBuilderProvider, translator).create(
                    requireView().context,
                    403,
                    "Error string",
                    { _, _ -> },
                    { _,_ -> }
                ).show()
            }

            // Uses 422 (Unprocessable Entity) as status, BODY_TYPE as a single-choice element, an
            // empty element listener and the origin NotNeeded.
            profileElementValueSubmissionErrorDialogButton.setOnClickListener {
                profileElementValueSubmissionErrorDialogFactory.create(
                    de.bravivan.network.common.models.ApiError(),
                    422,
                    requireView().context,
                    ProfileElement(id = ProfileElementId.BODY_TYPE, type = ProfileElementType.SINGLE_CHOICE),
                    EmptyProfileElementListener(),
                    EditProfileElementOrigin.NotNeeded
                ).show()
            }

            // The message is looked up through translator before the builder receives it.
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

            // Headline plus a long body with irregular spacing, built from two concatenated
            // literals.
            headlineDialogButton.setOnClickListener {
                HeadlineDialog(dlsAlertDialogBuilderProvider, translator).create(
                    "my very long headline",
                    "fasd f aökdnf    asdjfklasdf lkajdfasdkjf öl" +
                            "aksdjf löaskdfj",
                    requireView().context
                ).show()
            }

            // The manager is given childFragmentManager to host what it shows.
            matchRequestOnboardingButton.setOnClickListener {
                matchRequestOnboardingManager.show(
                    childFragmentManager
                )
            }

            // Added to the activity's supportFragmentManager rather than childFragmentManager, so
            // it is not tied to this fragment, and the empty tag gives findFragmentByTag no way to
            // tell it apart from other untagged fragments; the message is resolved from a string
            // resource with getString.
            offlineErrorDialogButton.setOnClickListener {
                ErrorDialogFragment().apply {
                    this.arguments =
                        bundleOf("error_message" to getString(R.string.error_parshipoffline))
                }.show(requireActivity().supportFragmentManager,  "")            }

            // Also added to the activity's manager with an empty tag, and without any arguments.
            infoDialogButton.setOnClickListener {
                InfoDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    ""
                )            }

            sortingOptionDialogButton.setOnClickListener { runGuarded { ShowSortingOptionDialog(this@DialogPreviewFragment)() } }

            dataDialogButton.setOnClickListener { runGuarded { ShowDataDialog(this@DialogPreviewFragment)() } }

            sensitiveDataDialogButton.setOnClickListener { runGuarded { ShowSensitiveDataDialog(this@DialogPreviewFragment)() } }

            // The adapter is built from this fragment's layoutInflater and the repository's
            // country options; this dialog uses customDialogBuilderProvider instead of
            // dlsAlertDialogBuilderProvider.
            countryDialogButton.setOnClickListener {
                ProfileRegionDialogBuilder(customDialogBuilderProvider, translator).create(
                    CountryListAdapter(
                        layoutInflater,
                        searchOptionsRepository.countryOptions
                    ),
                    requireView().context
                ) { _, _ -> }.show()

            }

            // Passes a PartnerChiffre with four sample strings under KEY_PARTNER_CHIFFRE; bundleOf
            // throws IllegalArgumentException for value types a Bundle cannot hold, so
            // PartnerChiffre has to be Parcelable or Serializable.
            profileDesignPreviewButton.setOnClickListener {
                ProfileDesignPreviewFragment().apply {
                    arguments = bundleOf("KEY_PARTNER_CHIFFRE" to PartnerChiffre(
                        "partnerChiffre",
                        "displayName",
                        "designPreview",
                        "design_preview"))
                }.show(
                    childFragmentManager,
                    "TAG")
            }

            // Each of the four buttons below hands one BelteRiaError subtype with its own message
            // to belteRiaManager, together with childFragmentManager as host.
            notEnoughWordsErrorButton.setOnClickListener {
                belteRiaManager.showError(
                    BelteRiaError.NotEnoughWordsError(
                        message = "Du liest doch auch gern mehr in der ersten Nachricht, oder?\n" +
                                "\n" +
                                "Schreib mindestens 7 Wörter."
                    ), childFragmentManager
                )
            }

            contactDataErrorButton.setOnClickListener {
                belteRiaManager.showError(
                    BelteRiaError.InitialMessageContainsContactData(
                        message = "Direkt Nummern austauschen - das geht vielen zu schnell.\n" +
                                "\n" +
                                "Deshalb: Bitte keine Kontaktdaten in der ersten Nachricht."
                    ), childFragmentManager
                )
            }

            pasteNotAllowedErrorButton.setOnClickListener {
                belteRiaManager.showError(
                    BelteRiaError.InitialMessagePasteNotAllowed(
                        message = "Dein Match freut sich auch über einzigartige Nachrichten!\\n\\nCopy-Paste ist deshalb für Erstnachrichten deaktiviert."
                    ), childFragmentManager
                )
            }

            messageCapReachedButton.setOnClickListener {
                belteRiaManager.showError(
                    BelteRiaError.MessageCapReachedHour(
                        message = "Du bist ja voll aktiv und hast dein Limit an Erstnachrichten pro [Stunde/Tag] erreicht.\n\nMach kurz Pause und freu dich auf erste Antworten."
                    ), childFragmentManager
                )
            }

            // The launch parameters hold a title, the prefix "ab", the postfix "1,39€", an Unknown
            // paywall origin and a tracking string; the layer is hosted on childFragmentManager.
            yourChoiceLayerButton.setOnClickListener {
                yourChoiceLayerFlow.launch(
                    YourChoiceLayerFlowParams(
                        layerTitle = "pro Unlock",
                        discountAmountPrefix = "ab",
                        discountAmountPostfix = "1,39€",
                        paywallOrigin = PaywallOrigin.Unknown,
                        paywallTracking = "dialogPreviewFragment"
                    ),
                    childFragmentManager
                )
            }

            // Each downtime button opens the alert activity with a different type, and none of
            // these four calls is wrapped in runGuarded.
            unplannedDowntimeButton.setOnClickListener { openDowntimeAlert( DowntimeType.UNPLANNED) }
            unplannedDowntimeWithTwitterFeedButton.setOnClickListener { openDowntimeAlert(DowntimeType.UNPLANNED_WITH_TWITTER_FEED) }
            plannedDowntimeButton.setOnClickListener { openDowntimeAlert(DowntimeType.PLANNED) }
            apiDownDowntimeButton.setOnClickListener { openDowntimeAlert(DowntimeType.API_DOWN) }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
