package brivetro.list.guidance

import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.contract.user.domain.model.MyUser

/**
 * The suggestion list's onboarding and guidance dialogs. Each dialog that takes a callback invokes
 * it when it closes, so further onboarding dialogs are unblocked.
 */
interface SuggestionListGuidance {
    fun showBriveTroGuidanceDialog(context: Context, onConfirm: () -> Unit, onDismiss: () -> Unit)
    fun showSearchCriteriaOnboarding(context: Context, onFinished: () -> Unit)
    fun showWelcomeDialog(context: Context, myUser: MyUser, photoUrl: String?, onClosed: () -> Unit)
    fun showWelcomeBottomSheet(fragmentManager: FragmentManager)
    fun showOptInDialog(fragmentManager: FragmentManager)
    fun showValleZoOnboarding(fragmentManager: FragmentManager)
}
