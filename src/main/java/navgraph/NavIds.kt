package navgraph

import com.parship.android.R

/**
 * The home list's navigation action ids (main_navigation); premium landing and web view have no
 * destination in this build.
 */
object NavIds {
    val actionPremiumLanding: Int = R.id.actionPremiumLanding
    val actionSettings: Int = R.id.actionSettings
    val actionSearchSettings: Int = R.id.actionSearchSettings
    val actionMatchListFragmentToMatchProfileFragment: Int = R.id.actionMatchListFragmentToMatchProfileFragment
    val actionMatchListFragmentToMessagingBottomSheetFragment: Int =
        R.id.actionMatchListFragmentToMessagingBottomSheetFragment
    val actionMatchListFragmentToReactionDialogFragment: Int = R.id.actionMatchListFragmentToReactionDialogFragment
    val actionMatchListFragmentToWebViewFragment: Int = R.id.actionMatchListFragmentToWebViewFragment
    val actionGlobalRemovePartnerDialog: Int = R.id.action_global_remove_partner_dialog
}
