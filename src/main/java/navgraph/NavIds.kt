/*
 * Exposes the main navigation graph's action and destination ids as plain Int vals for the home
 * list.
 */
package navgraph

import com.parship.android.R

/**
 * The home list's navigation action ids (main_navigation); premium landing, web view, the list's
 * dialogs and evreTra have no destination in this build.
 */
object NavIds {
    /**
     * Each id comes from the imported R class, so a renamed graph entry breaks the build here
     * rather than at navigation time.
     */
    val actionPremiumLanding: Int = R.id.actionPremiumLanding
    val actionSettings: Int = R.id.actionSettings
    val actionSearchSettings: Int = R.id.actionSearchSettings
    val actionMatchListFragmentToMatchProfileFragment: Int = R.id.actionMatchListFragmentToMatchProfileFragment
    val actionMatchListFragmentToMessagingBottomSheetFragment: Int =
        R.id.actionMatchListFragmentToMessagingBottomSheetFragment
    val actionMatchListFragmentToReactionDialogFragment: Int = R.id.actionMatchListFragmentToReactionDialogFragment
    val actionMatchListFragmentToWebViewFragment: Int = R.id.actionMatchListFragmentToWebViewFragment
    val actionGlobalRemovePartnerDialog: Int = R.id.action_global_remove_partner_dialog
    /**
     * This is a destination id, not an action: navigate to it directly or compare it with the
     * current destination.
     */
    val chatList: Int = R.id.chatsOverviewFragment
    val actionGenericDialog: Int = R.id.actionGenericDialog
    val actionFallbackDialog: Int = R.id.actionFallbackDialog
    val actionTextDialog: Int = R.id.actionTextDialog
    val actionCloseDialog: Int = R.id.actionCloseDialog
    val actionEvreTra: Int = R.id.actionEvreTra
}
