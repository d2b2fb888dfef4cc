/*
 * Turns fragment results into view model calls, choosing the branch by request key and reading
 * each value from the result Bundle. Missing values fall back to Bundle defaults: false, null or
 * 0.
 */
package app.matchlist

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.flow.Logger
import app.matches.viewmodel.RalnorioDeckBaseViewModel

class MatchListResultListener(
    private val viewModel: RalnorioDeckBaseViewModel
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "SORT" -> {
                // A missing flag reads as false, which the view model receives as no change.
                val hasSortOptionChanged = result.getBoolean("HAS_SORT_OPTION_CHANGED")
                viewModel.reloadIfNecessary(hasSortOptionChanged)
            }

            "searchSettingsResult" -> {
                val settingsChanged = result.getBoolean("settingsChanged")
                viewModel.reloadIfNecessary(settingsChanged)
            }

            "reactionSheetResult" -> {
                // Either id or name is null when absent; both are passed on unchecked.
                val partnerId = result.getString("reactionSheetResultUserId")
                val partnerName = result.getString("reactionSheetResultUserName")
                // 0 means no snackbar message was passed
                val message = result.getInt("reactionSheetResultShowSnackbarWithMessage").takeIf { it != 0 }
                viewModel.onMessageSent(partnerId, partnerName, message)
            }

            "messagingBottomSheetResult" -> {
                val chiffre = result.getString("messagingBottomSheetResultChiffre")
                // The callback runs only when a chiffre was sent; a missing one is silently
                // ignored.
                chiffre?.let { viewModel.onMessagingBottomSheetClosed(it) }
            }

            "MatchesListOnboardingDialogDismiss", "MatchesListOnboardingDialogDismissParent" -> {
                // Both keys share one handler, and dialogs are unblocked before the refresh
                // starts.
                viewModel.unblockOnboardingDialogs()
                viewModel.onRefresh()
            }

            "valleZoResult" -> {
                // A missing event gives null, which is not equal, so the settings count as
                // unchanged.
                val searchSettingsChanged = result.getString("event") == "searchSettingsChanged"
                viewModel.reloadIfNecessary(searchSettingsChanged)
            }

            else -> {
                Logger.log()
            }
        }
    }
}
