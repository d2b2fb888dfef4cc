/*
 * Declares one method per conversation destination that builds its NavDirections from the user id,
 * profile params or discount model it needs; ConversationNavigator hands each result to
 * navigateSafely.
 */
package app.conversation.navigation

import androidx.navigation.NavDirections
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams

/**
 * Interface that allows conversions between [DiscountDialogModel] and [NavDirections].
 */
internal interface ConversationDirectionsFactory {
    fun createReportProfileDirections(userid: String): NavDirections
    fun createNoPictureDirections(): NavDirections
    fun createDiscountDialogDirections(model: DiscountDialogModel): NavDirections
    fun createProfileDirections(params: MatchProfileParams): NavDirections
}
