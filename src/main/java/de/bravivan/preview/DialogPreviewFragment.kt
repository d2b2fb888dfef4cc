package de.bravivan.preview

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import approval.EditProfileApprovalDialogFactory
import com.parship.android.R
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.payment.contract.domain.model.OfferType
import dialog.ConfirmationDialogFactory
import guidance.GuidanceDialogBuilder
import guidance.GuidanceListener
import icebreaker.IcebreakerErrorDialogFactory
import icebreaker.IcebreakerErrorSource
import launcher.ChildDialogLauncher
import notification.NotificationPermissionDialogFactory
import onboarding.Onboarding
import org.koin.android.ext.android.inject
import profile.BaseEditableProfileDialogFactory
import push.PushDialogFactory
import sort.SortOptions
import update.ForceUpdateManager

class DialogPreviewFragment : Fragment(R.layout.fragment_dialog_preview) {

    val onboardingCommunicationSendMessageViewController: OnboardingCommunicationSendMessageViewController by inject()
    val onboarding: Onboarding by inject()
    val pushDialogFactory: PushDialogFactory by inject()
    val notificationPermissionDialogFactory: NotificationPermissionDialogFactory by inject()
    private val appVideoCallConfiguration: AppVideoCallConfiguration by inject()
    val editProfileApprovalDialogFactory: EditProfileApprovalDialogFactory by inject()
    val appUpdateDialogFragmentFactory: AppUpdateDialogFragmentFactory by inject()
    val icebreakerErrorDialogFactory: IcebreakerErrorDialogFactory by inject()
    val forceUpdateManager: ForceUpdateManager by inject()

    val baseDorsaNoDialogFactory: BaseEditableProfileDialogFactory by inject()

    val getMyUserUseCase: GetMyUserUseCase by inject()

    val dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider by inject()

    val translator: Translator by inject()

    /**
     * Stateless singletons, so the same instance can be handed to any number of dialogs. Invoking
     * them changes nothing.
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
     * Fixed headline, image URL and description are used, so the dialog always looks the same
     * regardless of any real update state.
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

    private fun showTertiaryDialog() {
        onboarding.showSynchronousMatchProPaywallTertiaryDialog(
            requireView().context
        )
    }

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
     * The dialog is built with the onboarding theme, and the callback dismisses it, so the
     * controller decides when it closes.
     */
    private fun showOnboardingDialog() {
        onboardingCommunicationSendMessageViewController.showMatchPackageDialog(
            requireView().context,
            GuidanceDialogBuilder(requireView().context)
                .build(requireView().context, R.style.AppTheme_CustomDialog_Onboarding),
            { dialog -> dismissDialog(dialog) }
        )
    }

    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun showSecondaryDialog() {
        pushDialogFactory.createPushOneClickDialog(
            requireView().context,
            callbacks
        ).show()
    }

    private fun showBlockingDialog() {
        notificationPermissionDialogFactory.createNotificationPermissionDialog(
            requireView().context,
            callbacks
        ).show()
    }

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
     * Uses the child fragment manager, so the dialog is tied to this fragment's lifecycle.
     */
    private fun showChildFragmentDialog() =
        ChildDialogLauncher().show(childFragmentManager)

    /**
     * The result of create is not used here; the factory receives this fragment and its child
     * manager. Each chosen URL is shown as a toast instead of being opened.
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
     * Declared inner because it calls requireContext on this fragment. Calling it after the
     * fragment is detached throws.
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

    /**
     * The request's own tag is used as the transaction tag, so each request can be found again on
     * the parent fragment manager.
     */
    private fun runSecondaryAction() {
        val permissionConsentRequest = PermissionConsentRequest(
            PRIMARY_PHOTO_FIRST_NAME,
            Consent.ADDITIONAL_PICTURES_FIRSTNAME_AND_CLEARTEXT_DECLINED,
            PersonalPictureData(id = 2L, title = "PersonalPicture", url = "https://example.com/additional_picture.jpg"),
            "premium"
        )

        // Shown on the parent fragment manager, so it is not removed together with this fragment's
        // child fragments.
        ConsentDialogFragment
            .forNewRequest(permissionConsentRequest)
            .show(parentFragmentManager, permissionConsentRequest.tag)
    }

    /**
     * The dating rule check runs before the dialog is shown. For IGNORED_ANY_BUT_GENDER it throws,
     * so the ice breaker dialog never appears from this path and the exception leaves the click
     * handler.
     */
    private fun runTertiaryAction() {
        // runBlocking holds the calling thread, here the main thread of the click, until the block
        // finishes.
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
     * Offer selection only shows a toast with the offer type; nothing is bought or stored.
     */
    private fun showDiscountDialog(offerType: OfferType) {
        Toast.makeText(requireContext(), "Discount offer: $offerType", Toast.LENGTH_SHORT).show()
    }

    private fun showSpecialOfferDialog(offerType: OfferType) {
        Toast.makeText(requireContext(), "Special offer: $offerType", Toast.LENGTH_SHORT).show()
    }

    /**
     * The positive button only dismisses. The error source is fixed to FillIceBreakerAfter with an
     * empty Exception, so the dialog always shows that source's content.
     */
    private fun showIceBreakerDialog() {
        icebreakerErrorDialogFactory.create(requireContext(), IcebreakerErrorSource.FillIceBreakerAfter, Exception(), { dialogInterface, _ -> dialogInterface.dismiss() }, null).show()
    }

    private fun showSortOptions() =
        SortOptions().show(childFragmentManager, "SortOptions")

    private fun showPaymentDialog() {
        baseDorsaNoDialogFactory
            .showPaymentDialog(requireContext())
            .show()
    }

    /**
     * The user must already be loaded. If loadMyUserNonSuspending returns null, the !! throws and
     * the dialog is never shown.
     */
    private fun showUserDialog() {
        onboarding.showUserDialog(
            requireView().context,
            getMyUserUseCase.loadMyUserNonSuspending()!!,
            lifecycleScope
        )
            .show()
    }

    /**
     * Uses a fixed picture id of 42 and the parent fragment manager.
     */
    private fun runSenaryAction() = DeleteUserPhotoDialogFragment.newInstance(Id<MyPicture>(42)).show(parentFragmentManager, "delete_user_photo_dialog")

    private fun showDialogWithTwoListeners() {
        baseDorsaNoDialogFactory.buildPrefilledActionConfirmationDialog(
            requireContext(),
            NoOpFirstAction,
            NoOpSecondAction
        ).show()
    }

    private fun showDialogWithListener() {
        ConfirmationDialogFactory(
            translator,
            dlsAlertDialogBuilderProvider
        )
            .create(requireContext(), NoOpDialogListener).show()
    }

    private fun showGuidanceResult(result: String) {
        Toast.makeText(requireContext(), result, Toast.LENGTH_SHORT).show()
    }

    /**
     * One listener is shared by every guidance dialog here, so each outcome shows the same toast
     * whichever dialog raised it.
     */
    private val callbacks: GuidanceListener = object : GuidanceListener {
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initDialogPreviewPage(dialogsPage(), view)
    }

    /**
     * The stub must be inflated before the buttons are looked up, because the buttons live in the
     * stub's layout and findViewById returns null for them until then.
     */
    private fun initDialogPreviewPage(dialogStoreBasePage: DialogStoreBasePage, view: View) {
        val vsDialogs = view.findViewById<ViewStub>(getDialogItemsLayoutId(dialogStoreBasePage.getId()))
        inflateDialogItemsViewStub(vsDialogs)
        registerDialogButtons(view, dialogStoreBasePage)
    }

    private fun inflateDialogItemsViewStub(vs: ViewStub) {
        vs.inflate()
    }

    /**
     * Each row holds two button slots; a slot whose id is not in the inflated layout, or is not a
     * Button, is skipped without error. An override text wins over the row's string resource.
     */
    private fun registerDialogButtons(view: View, dialogStoreBasePage: DialogStoreBasePage) {
        for (dialogStoreColumnRow in dialogStoreBasePage.getRowList()) {
            val id = dialogStoreColumnRow.getId1().getId()
            val b1 = view.findViewById<View>(id) as? Button
            if (b1 != null) {
                val s1 = dialogStoreColumnRow.getText1Override()
                    ?: view.context.getString(dialogStoreColumnRow.getText1())
                b1.text = s1
                b1.setOnClickListener {
                    // The id is read again from the row when clicked, not when registered, so the
                    // action follows the row's current id.
                    val id = dialogStoreColumnRow.getId1().getId()
                    invokeGivenFragmentMethod(id)
                }
            }
            val id2 = dialogStoreColumnRow.getId2().getId()
            val b2 = view.findViewById<View>(id2) as? Button
            if (b2 != null) {
                val s2 = dialogStoreColumnRow.getText2Override()
                    ?: view.context.getString(dialogStoreColumnRow.getText2())
                b2.text = s2
                b2.setOnClickListener {
                    val id = dialogStoreColumnRow.getId2().getId()
                    invokeGivenFragmentMethod(id)
                }
            }
        }
    }

    /**
     * Routes a button id to its preview action. Ids not listed here do nothing when clicked.
     */
    private fun invokeGivenFragmentMethod(id: Int) {
        when (id) {
            R.id.btnDialogs1 -> this::showIdentifiedDialog.invoke()
            R.id.btnDialogs2 -> this::showOnboardingDialog.invoke()
            R.id.btnDialogs3 -> this::showSecondaryDialog.invoke()
            R.id.btnDialogs4 -> this::showBlockingDialog.invoke()
            R.id.btnDialogs5 -> this::showQuaternaryDialog.invoke()
            R.id.btnDialogs6 -> this::showTertiaryDialog.invoke()
            R.id.btnDialogs7 -> this::showOptionsDialog.invoke()
            R.id.btnDialogs8 -> this::runPrimaryAction.invoke()
            R.id.btnDialogs9 -> this::runSecondaryAction.invoke()
            R.id.btnDialogs10 -> this::runTertiaryAction.invoke()
            R.id.btnDialogs11 -> this::runQuaternaryAction.invoke()
            R.id.btnDialogs12 -> this::runQuinaryAction.invoke()
            R.id.btnDialogs13 -> this::showChildFragmentDialog.invoke()
            R.id.btnDialogs14 -> this::showContextDialog.invoke()
            R.id.btnDialogs15 -> this::showUrlPicker.invoke()
            R.id.btnDialogs16 -> this::showAppUpdateDialog.invoke()
            R.id.btnDialogs17 -> this::selectDirectOffer.invoke()
            R.id.btnDialogs18 -> this::selectWelcomeBackOffer.invoke()
            R.id.btnDialogs19 -> this::selectIapDiscountOffer.invoke()
            R.id.btnDialogs20 -> this::showSortOptions.invoke()
            R.id.btnDialogs21 -> this::showPaymentDialog.invoke()
            R.id.btnDialogs22 -> this::showUserDialog.invoke()
            R.id.btnDialogs23 -> this::showIceBreakerDialog.invoke()
            R.id.btnDialogs24 -> this::runSenaryAction.invoke()
            R.id.btnDialogs25 -> this::showOeDialog.invoke()
            R.id.btnDialogs26 -> this::showDialogWithTwoListeners.invoke()
            R.id.btnDialogs27 -> this::showDialogWithListener.invoke()
        }
    }

    /**
     * Only the two page headers map to a layout; any other page id throws, so a new page needs an
     * entry here first.
     */
    private fun getDialogItemsLayoutId(id: Int): Int {
        return when (id) {
            dialog_header_1 -> R.layout.vs_dialog_content_1
            dialog_header_2 -> R.layout.vs_dialog_content_2
            else -> throw IllegalArgumentException("Unknown dialog id: $id")
        }
    }

    /**
     * What appears depends on the queue state checked by the manager; nothing may be shown at all.
     */
    private fun showOeDialog() {
        forceUpdateManager.checkForOeProfileQueueEmpty(requireContext())
    }
}
