package brivetro.list.guidance

import android.content.Context
import androidx.fragment.app.FragmentManager
import brivetro.onboarding.ValleZoOnboardingDialogFragment
import brivetro.onboarding.WelcomeBottomSheetFragment
import de.bravivan.contract.user.domain.model.MyUser
import optin.ShowFirstNameAndUnblurredPhotoOptInDialogFactory

/**
 * The suggestion list's guidance as this build has it: the welcome and featured-profile sheets and
 * the opt-in dialog. The welcome dialog, the search-criteria onboarding and the few-questions
 * guidance dialog have no screen in this build; they close at once, so the onboarding dialogs
 * after them are unblocked.
 */
class SuggestionListGuidanceImpl(
    private val optInDialogFactory: ShowFirstNameAndUnblurredPhotoOptInDialogFactory,
) : SuggestionListGuidance {
    override fun showBriveTroGuidanceDialog(context: Context, onConfirm: () -> Unit, onDismiss: () -> Unit) = onDismiss()

    override fun showSearchCriteriaOnboarding(context: Context, onFinished: () -> Unit) = onFinished()

    override fun showWelcomeDialog(context: Context, myUser: MyUser, photoUrl: String?, onClosed: () -> Unit) = onClosed()

    override fun showWelcomeBottomSheet(fragmentManager: FragmentManager) =
        WelcomeBottomSheetFragment().show(fragmentManager, "WelcomeBottomSheet")

    override fun showOptInDialog(fragmentManager: FragmentManager) =
        optInDialogFactory.create().show(fragmentManager, "ShowFirstNameAndUnblurredPhotoOptInDialog")

    override fun showValleZoOnboarding(fragmentManager: FragmentManager) =
        ValleZoOnboardingDialogFragment().show(fragmentManager, "ValleZoOnboardingDialog")
}
